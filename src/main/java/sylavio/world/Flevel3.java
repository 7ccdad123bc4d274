package sylavio.world;

/**
 * Quiz level 3 (Shirts): Flevel5's game on Database's qflev3/aflev3, ending in Rflevel3.
 */
public class Flevel3 extends Flevel5 {
    {
        answers = new Database().aflev3;
        pictures = new Database().qflev3;
        result = Rflevel3.class;
        scoreKey = "score8";
    }
}
