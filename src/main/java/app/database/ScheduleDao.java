/*
 * Stores schedule entries in the SQLite table ScheduleModelTable and reads them back as
 * ScheduleDateModel objects. Each public operation opens a writable database through
 * WorkoutDatabaseHelper, runs one insert, delete or query, and closes it again, so no connection
 * is kept between calls and the shared database field only matters during a call. Numeric and
 * boolean fields are written as their string form and parsed back on read, so the write and read
 * paths must stay in step column by column. Every row written here is marked ISFROMDATABASE
 * "true", the mark deletePastSchedules uses to choose rows to remove.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalbemex.burn.models.ScheduleDateModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * This is the DAO class for schedule storage in the database
 */

public class ScheduleDao {

    /**
     * Handle set by openDatabase for the length of one operation; after closeDatabase it still
     * refers to the closed handle until the next open replaces it.
     */
    private SQLiteDatabase database;
    /**
     * Stays null when the constructor got a null context; openDatabase then never sets database,
     * and the first DAO operation throws NullPointerException when it uses the handle.
     */
    private WorkoutDatabaseHelper dbHelper;
    private Context context;
    /**
     * Projection used by getAllSchedules; every name read there through getColumnIndex must be
     * listed here, because a name missing from the projection gives index -1 and no value can be
     * read for it. The _id column is fetched but never copied into the model.
     */
    private String columns[] = new String[]{
            "_id",
            "HeaderPosition",
            "StartDateAsText",
            "StartDateAsTime",
            "TimeDifference",
            "isToday",
            "PositionUpdate",
            "APPOINTMENTID",
            "NAME",
            "FACILITYLOCATIONID",
            "ACTIVITYID",
            "ACTIVE",
            "DESCRIPTION",
            "INSTRUCTORID",
            "STARTDATETIME",
            "ENDDATETIME",
            "EXTERNALID",
            "EXTERNALIDALT",
            "ISAVAILABLE",
            "HIDDEN",
            "ISCANCELLED",
            "ISENROLLED",
            "ISWAITLISTAVAILABLE",
            "MAXCAPACITY",
            "TOTALBOOKED",
            "TOTALBOOKEDWAITLIST",
            "WEBBOOKED",
            "WEBBOOKEDCAPACITY",
            "MESSAGES",
            "DATEMODIFIED",
            "DATEADDED",
            "FACILITYLOCATIONRESOURCEID",
            "DATECOMPLETED",
            "COLORCODE",
            "ACTIVITYTYPEID",
            "ADDITIONALNOTES",
            "STARTED",
            "ISENROLLMENT",
            "ISSUBSTITUTE",
            "CANCELOFFSET",
            "PTPCOMPLETED",
            "ISAPPOINTMENT",
            "INSTRUCTORFIRSTNAME",
            "INSTRUCTORLASTNAME",
            "INSTRUCTORIMAGE",
            "INSTRUCTORGENDER",
            "OPENSPOTS",
            "BOOKEDSPOTS",
            "WAITLISTSIZE",
            "PTPNOTEST",
            "CHECKEDIN",
            "WORKOUTID",
            "APP",
            "APPICON",
            "WAITLIST",
            "SPOTNUMBER",
            "ALLOWRESERVATION",
            "ISFAVORITE",
            "BOOKINGSTATUS",
            "APPIMAGE",
            "ROOMSPOTS",
            "ISFROMDATABASE"};

    /**
     * This is constructor of ScheduleDao
     * @param context This is context of the app
     */
    public ScheduleDao(Context context) {

        // A null context leaves both fields null instead of failing here, so the failure only
        // shows on the first operation.
        if (context != null) {
            this.context = context;
            dbHelper = new WorkoutDatabaseHelper(this.context);
        }
    }

    /**
     * This function is used to close the database and is called when data insert/retrieve/delete operations are done.
     */
    private void closeDatabase() {

        // Guards the case of a DAO built without a context, where no handle was ever opened.
        if (database != null)
            database.close();
    }

    /**
     * This function is used to open the database and is called when data insert/retrieve/delete operations are performed.
     */
    private void openDatabase() {

        // Reads and writes both go through getWritableDatabase, so every operation uses the same
        // open path and the same closeDatabase afterwards.
        if (dbHelper != null)
            database = dbHelper.getWritableDatabase();
    }

    //  << DAO OPERATIONS >>
    /**
     * This function is to delete the schedule on the basis of id
     * @param id the appointment id of the schedule to be deleted
     */
    public int deleteByAppointmentId(String id) {

        // Opens, deletes and closes in one call and returns the number of rows removed; zero means
        // no stored row had that APPOINTMENTID.
        openDatabase();

        // APPOINTMENTID is stored as text, so the id is bound as a string; a null id becomes the
        // text "null" through the concatenation and only matches a row holding that text. If the
        // same appointment was inserted more than once, every copy is removed.
        int result = database.delete("ScheduleModelTable", "APPOINTMENTID = ?", new String[]{id + ""});

        closeDatabase();

        return result;
    }

    /**
     * This function is to delete stored schedules that started before now
     */
    public int deletePastSchedules() {

        int result = 0;

        // The pattern must match how STARTDATETIME is stored: with zero-padded fields ordered from
        // year down to second, SQLite's text comparison orders values the same way as the times
        // they stand for, e.g. a value at 09:30 sorts below one at 10:00 on the same day because
        // the first hour digit '0' is below '1'.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        // Formatted in the device's default time zone, so stored start times are expected as
        // readings in that same zone for the less-than test to mean "earlier than now".
        String datetime = simpleDateFormat.format(Calendar.getInstance().getTime());

        openDatabase();

        // Only rows whose ISFROMDATABASE text is "true" are candidates, which insertSchedule
        // always writes, and of those only rows starting strictly before the current second; a row
        // starting exactly now is kept. Returns the count of deleted rows.
        result = database.delete("ScheduleModelTable", "ISFROMDATABASE= ? and STARTDATETIME < '" + datetime + "'", new String[]{true + ""});

        closeDatabase();

        return result;
    }


    /**
     * This function is to insert schedule into defined table
     * @param schedule Schedule for insertion
     */
    public long insertSchedule(ScheduleDateModel schedule) {

        // Builds one row from the model; values appended with "" are stored as their string form,
        // e.g. an int 5 becomes "5" and a boolean true becomes "true", which getAllSchedules later
        // parses back with Integer.parseInt and Boolean.parseBoolean.
        ContentValues contentValues = new ContentValues();

        // Read back with Long.parseLong, so this column must always hold a whole number in text
        // form.
        contentValues.put("HeaderPosition", schedule.getHeaderPosition() + "");
        contentValues.put("StartDateAsText", schedule.getStartDateAsText());
        contentValues.put("StartDateAsTime", schedule.getStartDateAsTime());
        contentValues.put("TimeDifference", schedule.getTimeDifference());
        contentValues.put("isToday", schedule.isToday() + "");
        contentValues.put("PositionUpdate", schedule.getPositionUpdate() + "");
        // Written in the same text form that deleteByAppointmentId binds, so an appointment stored
        // here can later be found and deleted by its id.
        contentValues.put("APPOINTMENTID", schedule.getAPPOINTMENTID() + "");
        contentValues.put("NAME", schedule.getNAME());
        contentValues.put("FACILITYLOCATIONID", schedule.getFACILITYLOCATIONID() + "");
        contentValues.put("ACTIVITYID", schedule.getACTIVITYID() + "");
        contentValues.put("ACTIVE", schedule.getACTIVE() + "");
        contentValues.put("DESCRIPTION", schedule.getDESCRIPTION());
        contentValues.put("INSTRUCTORID", schedule.getINSTRUCTORID() + "");
        contentValues.put("STARTDATETIME", schedule.getSTARTDATETIME());
        contentValues.put("ENDDATETIME", schedule.getENDDATETIME());
        contentValues.put("EXTERNALID", schedule.getEXTERNALID());
        contentValues.put("EXTERNALIDALT", schedule.getEXTERNALIDALT());
        contentValues.put("ISAVAILABLE", schedule.getISAVAILABLE() + "");
        contentValues.put("HIDDEN", schedule.getHIDDEN() + "");
        contentValues.put("ISCANCELLED", schedule.getISCANCELLED() + "");
        contentValues.put("ISENROLLED", schedule.getISENROLLED() + "");
        contentValues.put("ISWAITLISTAVAILABLE", schedule.getISWAITLISTAVAILABLE() + "");
        contentValues.put("MAXCAPACITY", schedule.getMAXCAPACITY() + "");
        contentValues.put("TOTALBOOKED", schedule.getTOTALBOOKED() + "");
        contentValues.put("TOTALBOOKEDWAITLIST", schedule.getTOTALBOOKEDWAITLIST() + "");
        contentValues.put("WEBBOOKED", schedule.getWEBBOOKED() + "");
        contentValues.put("WEBBOOKEDCAPACITY", schedule.getWEBBOOKEDCAPACITY() + "");
        contentValues.put("MESSAGES", schedule.getMESSAGES());
        contentValues.put("DATEMODIFIED", schedule.getDATEMODIFIED());
        contentValues.put("DATEADDED", schedule.getDATEADDED());
        contentValues.put("FACILITYLOCATIONRESOURCEID", schedule.getFACILITYLOCATIONRESOURCEID() + "");
        contentValues.put("DATECOMPLETED", schedule.getDATECOMPLETED());
        contentValues.put("COLORCODE", schedule.getCOLORCODE() + "");
        contentValues.put("ACTIVITYTYPEID", schedule.getACTIVITYTYPEID() + "");
        contentValues.put("ADDITIONALNOTES", schedule.getADDITIONALNOTES());
        contentValues.put("STARTED", schedule.getSTARTED() + "");
        contentValues.put("ISENROLLMENT", schedule.getISENROLLMENT() + "");
        contentValues.put("ISSUBSTITUTE", schedule.getISSUBSTITUTE() + "");
        contentValues.put("CANCELOFFSET", schedule.getCANCELOFFSET() + "");
        contentValues.put("PTPCOMPLETED", schedule.getPTPCOMPLETED() + "");
        contentValues.put("ISAPPOINTMENT", schedule.getISAPPOINTMENT() + "");
        contentValues.put("INSTRUCTORFIRSTNAME", schedule.getINSTRUCTORFIRSTNAME());
        contentValues.put("INSTRUCTORLASTNAME", schedule.getINSTRUCTORLASTNAME());
        contentValues.put("INSTRUCTORIMAGE", schedule.getINSTRUCTORIMAGE());
        contentValues.put("INSTRUCTORGENDER", schedule.getINSTRUCTORGENDER());
        // OPENSPOTS, BOOKEDSPOTS and WAITLISTSIZE are put without string conversion and read back
        // with getString, without parsing.
        contentValues.put("OPENSPOTS", schedule.getOPENSPOTS());
        contentValues.put("BOOKEDSPOTS", schedule.getBOOKEDSPOTS());
        contentValues.put("WAITLISTSIZE", schedule.getWAITLISTSIZE());
        contentValues.put("PTPNOTEST", schedule.getPTPNOTEST() + "");
        contentValues.put("CHECKEDIN", schedule.getCHECKEDIN() + "");
        contentValues.put("WORKOUTID", schedule.getWORKOUTID() + "");
        contentValues.put("APP", schedule.getAPP() + "");
        contentValues.put("APPICON", schedule.getAPPICON());
        contentValues.put("WAITLIST", schedule.isWAITLIST() + "");
        contentValues.put("SPOTNUMBER", schedule.getSPOTNUMBER());
        contentValues.put("ALLOWRESERVATION", schedule.isALLOWRESERVATION() + "");
        contentValues.put("ISFAVORITE", schedule.isISFAVORITE() + "");
        // Written as text like the numeric fields but read back as a plain string rather than
        // parsed.
        contentValues.put("BOOKINGSTATUS", schedule.getBOOKINGSTATUS() + "");
        contentValues.put("APPIMAGE", schedule.getAPPIMAGE());
        contentValues.put("ROOMSPOTS", schedule.getROOMSPOTS() + "");
        // Overrides whatever the model holds, so every row inserted here carries the "true" flag
        // that deletePastSchedules filters on and that getAllSchedules copies back into the model.
        contentValues.put("ISFROMDATABASE", true + "");

        // The database is only opened after the row is fully built, so a getter that throws leaves
        // no handle open.
        openDatabase();

        // Returns the new row ID, or -1 if SQLite reports an error such as a constraint failure;
        // nothing here replaces an existing row, so inserting the same appointment twice stores
        // two rows unless the table schema forbids it.
        long result = database.insert("ScheduleModelTable", null, contentValues);

        closeDatabase();

        return result;
    }

    /**
     * This function is to get the list of stored schedules
     * @return List<ScheduleDateModel>, or null when nothing is stored
     */
    public ArrayList<ScheduleDateModel> getAllSchedules() {

        // Reads every stored row, past ones included, since the query applies no filter.
        openDatabase();

        // Sorting on STARTDATETIME is by text, which matches time order only for the fixed-width
        // format described in deletePastSchedules.
        Cursor cursor = database.query("ScheduleModelTable", columns, null, null, null, null, "STARTDATETIME ASC");

        // Stays null when the table is empty, so callers must check for null rather than for an
        // empty list.
        ArrayList<ScheduleDateModel> list_data = null;

        // The count only decides between returning null and building a list; moveToNext starts
        // before the first row, so the loop visits each row once.
        if (cursor.getCount() > 0) {

            list_data = new ArrayList<>();

            while (cursor.moveToNext()) {

                ScheduleDateModel schedule = new ScheduleDateModel();
                // Each numeric column is parsed from its stored text; a NULL or non-numeric value
                // makes getString return null or unparsable text, and Long.parseLong or
                // Integer.parseInt then throws NumberFormatException out of this method.
                schedule.setHeaderPosition(Long.parseLong(cursor.getString(cursor.getColumnIndex("HeaderPosition"))));
                schedule.setStartDateAsText(cursor.getString(cursor.getColumnIndex("StartDateAsText")));
                schedule.setStartDateAsTime(cursor.getString(cursor.getColumnIndex("StartDateAsTime")));
                schedule.setTimeDifference(cursor.getString(cursor.getColumnIndex("TimeDifference")));
                // Boolean.parseBoolean yields true only for the text "true" in any letter case;
                // NULL, "false" or anything else becomes false, so boolean columns never throw on
                // read.
                schedule.setToday(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("isToday"))));
                schedule.setPositionUpdate(Integer.parseInt(cursor.getString(cursor.getColumnIndex("PositionUpdate"))));
                schedule.setAPPOINTMENTID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("APPOINTMENTID"))));
                schedule.setNAME(cursor.getString(cursor.getColumnIndex("NAME")));
                schedule.setFACILITYLOCATIONID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("FACILITYLOCATIONID"))));
                schedule.setACTIVITYID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ACTIVITYID"))));
                schedule.setACTIVE(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ACTIVE"))));
                schedule.setDESCRIPTION(cursor.getString(cursor.getColumnIndex("DESCRIPTION")));
                schedule.setINSTRUCTORID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("INSTRUCTORID"))));
                schedule.setSTARTDATETIME(cursor.getString(cursor.getColumnIndex("STARTDATETIME")));
                schedule.setENDDATETIME(cursor.getString(cursor.getColumnIndex("ENDDATETIME")));
                schedule.setEXTERNALID(cursor.getString(cursor.getColumnIndex("EXTERNALID")));
                schedule.setEXTERNALIDALT(cursor.getString(cursor.getColumnIndex("EXTERNALIDALT")));
                schedule.setISAVAILABLE(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISAVAILABLE"))));
                schedule.setHIDDEN(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("HIDDEN"))));
                schedule.setISCANCELLED(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISCANCELLED"))));
                schedule.setISENROLLED(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISENROLLED"))));
                schedule.setISWAITLISTAVAILABLE(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISWAITLISTAVAILABLE"))));
                schedule.setMAXCAPACITY(Integer.parseInt(cursor.getString(cursor.getColumnIndex("MAXCAPACITY"))));
                schedule.setTOTALBOOKED(Integer.parseInt(cursor.getString(cursor.getColumnIndex("TOTALBOOKED"))));
                schedule.setTOTALBOOKEDWAITLIST(Integer.parseInt(cursor.getString(cursor.getColumnIndex("TOTALBOOKEDWAITLIST"))));
                schedule.setWEBBOOKED(Integer.parseInt(cursor.getString(cursor.getColumnIndex("WEBBOOKED"))));
                schedule.setWEBBOOKEDCAPACITY(Integer.parseInt(cursor.getString(cursor.getColumnIndex("WEBBOOKEDCAPACITY"))));
                schedule.setMESSAGES(cursor.getString(cursor.getColumnIndex("MESSAGES")));
                schedule.setDATEMODIFIED(cursor.getString(cursor.getColumnIndex("DATEMODIFIED")));
                schedule.setDATEADDED(cursor.getString(cursor.getColumnIndex("DATEADDED")));
                schedule.setFACILITYLOCATIONRESOURCEID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("FACILITYLOCATIONRESOURCEID"))));
                schedule.setDATECOMPLETED(cursor.getString(cursor.getColumnIndex("DATECOMPLETED")));
                schedule.setCOLORCODE(Integer.parseInt(cursor.getString(cursor.getColumnIndex("COLORCODE"))));
                schedule.setACTIVITYTYPEID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ACTIVITYTYPEID"))));
                schedule.setADDITIONALNOTES(cursor.getString(cursor.getColumnIndex("ADDITIONALNOTES")));
                schedule.setSTARTED(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("STARTED"))));
                schedule.setISENROLLMENT(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISENROLLMENT"))));
                schedule.setISSUBSTITUTE(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISSUBSTITUTE"))));
                schedule.setCANCELOFFSET(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CANCELOFFSET"))));
                schedule.setPTPCOMPLETED(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("PTPCOMPLETED"))));
                schedule.setISAPPOINTMENT(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISAPPOINTMENT"))));
                schedule.setINSTRUCTORFIRSTNAME(cursor.getString(cursor.getColumnIndex("INSTRUCTORFIRSTNAME")));
                schedule.setINSTRUCTORLASTNAME(cursor.getString(cursor.getColumnIndex("INSTRUCTORLASTNAME")));
                schedule.setINSTRUCTORIMAGE(cursor.getString(cursor.getColumnIndex("INSTRUCTORIMAGE")));
                schedule.setINSTRUCTORGENDER(cursor.getString(cursor.getColumnIndex("INSTRUCTORGENDER")));
                schedule.setOPENSPOTS(cursor.getString(cursor.getColumnIndex("OPENSPOTS")));
                schedule.setBOOKEDSPOTS(cursor.getString(cursor.getColumnIndex("BOOKEDSPOTS")));
                schedule.setWAITLISTSIZE(cursor.getString(cursor.getColumnIndex("WAITLISTSIZE")));
                schedule.setPTPNOTEST(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("PTPNOTEST"))));
                // Read as an int, so the stored text must be digits, not "true" or "false" like
                // the flags around it.
                schedule.setCHECKEDIN(Integer.parseInt(cursor.getString(cursor.getColumnIndex("CHECKEDIN"))));
                schedule.setWORKOUTID(Integer.parseInt(cursor.getString(cursor.getColumnIndex("WORKOUTID"))));
                schedule.setAPP(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("APP"))));
                schedule.setAPPICON(cursor.getString(cursor.getColumnIndex("APPICON")));
                schedule.setWAITLIST(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("WAITLIST"))));
                schedule.setSPOTNUMBER(cursor.getString(cursor.getColumnIndex("SPOTNUMBER")));
                schedule.setALLOWRESERVATION(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ALLOWRESERVATION"))));
                schedule.setISFAVORITE(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISFAVORITE"))));
                schedule.setBOOKINGSTATUS(cursor.getString(cursor.getColumnIndex("BOOKINGSTATUS")));
                schedule.setAPPIMAGE(cursor.getString(cursor.getColumnIndex("APPIMAGE")));
                schedule.setROOMSPOTS(Integer.parseInt(cursor.getString(cursor.getColumnIndex("ROOMSPOTS"))));
                // Brings back the flag insertSchedule forces to "true", so models loaded from rows
                // written by that method report it as true.
                schedule.setISFROMDATABASE(Boolean.parseBoolean(cursor.getString(cursor.getColumnIndex("ISFROMDATABASE"))));

                list_data.add(schedule);
            }
        }
        // The cursor is closed before the database handle it was read from; both closes run
        // whether or not any rows were found.
        cursor.close();
        closeDatabase();

        // Callers receive either null or a list holding at least one model, in ascending
        // STARTDATETIME text order.
        return list_data;
    }

}
