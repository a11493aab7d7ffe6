package app.ui.location.city.picker.model;

/** A city of the picker: its name and the pinyin its list groups it by. */
public class City {
    public String name;
    public String pinyin;

    public City(String name, String pinyin) {
        this.name = name;
        this.pinyin = pinyin;
    }
}
