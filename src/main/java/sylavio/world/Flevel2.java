package sylavio.world;

/**
 * Quiz level 2 (Legends): Flevel5's game on Database's qflev2/aflev2, ending in Rflevel2.
 */
public class Flevel2 extends Flevel5 {
    {
        answers = new Database().aflev2;
        pictures = new Database().qflev2;
        result = Rflevel2.class;
        scoreKey = "score7";
    }
}
