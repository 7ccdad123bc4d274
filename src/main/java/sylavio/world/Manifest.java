/*
 * Holds the C2D_MESSAGE permission name as a compile-time string constant.
 */
package sylavio.world;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "sylavio.world.permission.C2D_MESSAGE";
    }
}
