package sylavio.world;

/**
 * Quiz level 1 (Players): Flevel5's game on Database's qflev1/aflev1, ending in Rflevel1.
 */
public class Flevel1 extends Flevel5 {
    {
        answers = new Database().aflev1;
        pictures = new Database().qflev1;
        result = Rflevel1.class;
        scoreKey = "score6";
    }
}
