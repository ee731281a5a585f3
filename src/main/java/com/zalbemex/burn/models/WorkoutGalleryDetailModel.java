/*
 * Holds one gallery image entry: the appointment it belongs to, the image's own id and its URL,
 * all with plain accessors.
 */
package com.zalbemex.burn.models;

public class WorkoutGalleryDetailModel extends Model {

    /**
     * Both ids are ints and read as 0 until set.
     */
    private int APPOINTMENTID;
    private int APPOINTMENTIMAGEID;
    private String URL;

    public int getAPPOINTMENTID() {
        return APPOINTMENTID;
    }

    public void setAPPOINTMENTID(int APPOINTMENTID) {
        this.APPOINTMENTID = APPOINTMENTID;
    }

    public int getAPPOINTMENTIMAGEID() {
        return APPOINTMENTIMAGEID;
    }

    public void setAPPOINTMENTIMAGEID(int APPOINTMENTIMAGEID) {
        this.APPOINTMENTIMAGEID = APPOINTMENTIMAGEID;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
