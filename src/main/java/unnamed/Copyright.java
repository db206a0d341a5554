package unnamed;

/** GPX copyright: author, year and licence. */
public class Copyright {
    private String author;
    private String year;
    private String license;

    public Copyright(String author) {
        this.author = author;
    }

    public String getAuthor() { return author; }
    public String getYear() { return year; }
    public String getLicense() { return license; }
    public void setAuthor(String author) { this.author = author; }
    public void setYear(String year) { this.year = year; }
    public void setLicense(String license) { this.license = license; }
}
