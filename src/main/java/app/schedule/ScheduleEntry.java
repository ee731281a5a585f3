/*
 * Mutable holder for one schedule row: date, time, location and instructor as strings plus a
 * selected flag, all starting null or false until set, with setters that do no checks.
 */
package app.schedule;

public class ScheduleEntry {

    /**
     * Date and time are stored as separate raw strings; no format is checked or parsed here.
     */
    private String date;
    private String time;
    private String location;
    private String instructor;
    private boolean selected;


    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getInstructor() {
        return instructor;
    }

    public String getTime() {
        return time;

    }

    public boolean isSelected() {
        return selected;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setLocation(String location) {

        this.location = location;

    }

    public void setInstructor(String instructor) {

        this.instructor = instructor;

    }


    public void setTime(String time) {

        this.time = time;

    }

    /**
     * Selection changes only through this setter; setting the other fields leaves it as it was.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
