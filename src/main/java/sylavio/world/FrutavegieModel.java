package sylavio.world;

/**
 * One quiz entry: the answer's name and the picture shown for it.
 */
public class FrutavegieModel {
    private String name;
    private Integer image;

    public FrutavegieModel(String name, Integer image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public Integer getImage() {
        return image;
    }
}
