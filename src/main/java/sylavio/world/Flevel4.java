package sylavio.world;

/**
 * Quiz level 4 (Stadiums): Flevel5's game on Database's qflev4/aflev4, ending in Rflevel4.
 */
public class Flevel4 extends Flevel5 {
    {
        answers = new Database().aflev4;
        pictures = new Database().qflev4;
        result = Rflevel4.class;
        scoreKey = "score9";
    }
}
