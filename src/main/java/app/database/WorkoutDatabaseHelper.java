/*
 * Defines the local SQLite schema, six tables of TEXT columns, and brings older database files up
 * to schema version 5, sharing one helper per process. getInstance lazily builds the helper.
 * SQLiteOpenHelper then calls onCreate when the file has no schema and onUpgrade when its stored
 * version is below 5. onCreate issues CREATE TABLE IF NOT EXISTS for every table, so rerunning it
 * leaves existing tables as they are. onUpgrade relies on that: it reruns onCreate, then probes
 * postworkout for five columns and adds each one that is missing. Every statement sits in a branch
 * on db instanceof SQLiteDatabase, which sends it through SQLiteInstrumentation whenever db is
 * non-null.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import app.logging.AppLogger;

/**
 * Because this class extends SQLiteOpenHelper, the framework decides when onCreate and onUpgrade
 * run: on first open of a file with no schema, or when the stored version is lower than the one
 * passed to super.
 */
@Instrumented
public class WorkoutDatabaseHelper extends SQLiteOpenHelper {


    /**
     * Shared helper returned by getInstance. It is null until the first call and is never reset,
     * so the helper built from the first call's Context is the one every later caller gets.
     */
    private static WorkoutDatabaseHelper instance;

    /**
     * The constructor stays public, so code that calls it directly gets a separate helper outside
     * the cached instance.
     */
    public WorkoutDatabaseHelper(Context context) {
        // Passes the database file name, a null CursorFactory so default cursors are used, and
        // schema version 5. Raising this number is what makes SQLiteOpenHelper run onUpgrade on
        // devices whose file holds a lower version.
        super(context, "Fitmetrixs_DB", null, 5);
    }

    /**
     * Synchronized on the class, so two threads calling at once cannot both see null and build two
     * helpers. The Context argument matters only on the first call; later calls ignore it.
     */
    public synchronized static WorkoutDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WorkoutDatabaseHelper(context);
        }
        return instance;    // if instance is not null, return instance
    }

    // Selecting the column fails when it is missing from the table.
    private boolean columnExists(String columnName, String tableName, SQLiteDatabase db) {
        // Any exception from the query counts as absence, so a missing table yields false just as
        // a missing column does. The rows of the query are never read; the error comes from
        // preparing the statement against the table. Both names are pasted straight into the SQL
        // text, and the callers here pass only fixed literal names.
        try {
            String query = "SELECT " + columnName + " from " + tableName;

            // db is declared as SQLiteDatabase, so this test is false for every non-null db and
            // the SQLiteInstrumentation branch runs. The direct call is reached only when db is
            // null. The same test guards every statement in this class.
            if (!(db instanceof SQLiteDatabase)) {
                db.rawQuery(query, null);
            } else {
                SQLiteInstrumentation.rawQuery(db, query, null);
            }
            // Reaching this line means the statement compiled against the table, so the column is
            // present.
            return true;
        } catch (Exception e) {
            // The exception is swallowed here; only this log line records that the probe failed.
            AppLogger.log("Column does not exists");
            return false;
        }
    }


    /**
     * Runs when the database file has no schema yet, inside the transaction SQLiteOpenHelper opens
     * for it. Each table uses IF NOT EXISTS, which is what lets onUpgrade call this method on a
     * file that already holds some or all of these tables. Every column apart from the _id keys is
     * declared TEXT, so with SQLite's column affinity a number inserted into one is stored as
     * text.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        if (!(db instanceof SQLiteDatabase)) {
            // _id INTEGER PRIMARY KEY makes _id the rowid, so an insert that leaves it out gets
            // the next free id. The zone columns come in two sets of five, zone0 to zone4 for time
            // and for calories.
            db.execSQL("CREATE TABLE IF NOT EXISTS workoutsDetails(" +
                    "_id INTEGER PRIMARY KEY, " +
                    "start_date_time TEXT, " +
                    "end_date_time TEXT, " +
                    "facility_location_id TEXT, " +
                    "name TEXT, " +
                    "profile_id TEXT, " +
                    "zone0time TEXT, " +
                    "zone1time TEXT, " +
                    "zone2time TEXT, " +
                    "zone3time TEXT, " +
                    "zone4time TEXT, " +
                    "zone0calories TEXT, " +
                    "zone1calories TEXT, " +
                    "zone2calories TEXT, " +
                    "zone3calories TEXT, " +
                    "zone4calories TEXT, " +
                    "average_speed TEXT, " +
                    "distance TEXT, " +
                    "max_heart_rate TEXT, " +
                    "min_heart_rate TEXT, " +
                    "avg_heart_rate TEXT, " +
                    "device_id TEXT, " +
                    "heart_rate_breakdown TEXT, " +
                    "total_points TEXT" +
                    " );");
        } else {
            // Same statement as the direct branch. The two branches must carry identical SQL, or
            // the resulting schema would depend on which branch ran.
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS workoutsDetails(" +
                    "_id INTEGER PRIMARY KEY, " +
                    "start_date_time TEXT, " +
                    "end_date_time TEXT, " +
                    "facility_location_id TEXT, " +
                    "name TEXT, " +
                    "profile_id TEXT, " +
                    "zone0time TEXT, " +
                    "zone1time TEXT, " +
                    "zone2time TEXT, " +
                    "zone3time TEXT, " +
                    "zone4time TEXT, " +
                    "zone0calories TEXT, " +
                    "zone1calories TEXT, " +
                    "zone2calories TEXT, " +
                    "zone3calories TEXT, " +
                    "zone4calories TEXT, " +
                    "average_speed TEXT, " +
                    "distance TEXT, " +
                    "max_heart_rate TEXT, " +
                    "min_heart_rate TEXT, " +
                    "avg_heart_rate TEXT, " +
                    "device_id TEXT, " +
                    "heart_rate_breakdown TEXT, " +
                    "total_points TEXT" +
                    " );");
        }

        if (!(db instanceof SQLiteDatabase)) {
            // Small table of name and address pairs keyed by a rowid alias _id.
            db.execSQL("CREATE TABLE IF NOT EXISTS wearablesDetails(_id INTEGER PRIMARY KEY, " +
                    "name TEXT, " +
                    "address TEXT );");
        }else {
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS wearablesDetails(_id INTEGER PRIMARY KEY, " +
                    "name TEXT, " +
                    "address TEXT );");
        }


        if (!(db instanceof SQLiteDatabase)) {
            // Repeats the workoutsDetails columns, with distance and average_speed in swapped
            // order, and adds isAlive, steps, pace, points, total_calories and time. Code that
            // reads columns by position instead of by name must follow this table's own order.
            // total_calories, steps, pace, points and time are also added by onUpgrade when
            // missing, so a new column here needs a matching check there for files whose
            // postworkout table already exists.
            db.execSQL("CREATE TABLE IF NOT EXISTS postworkout(_id INTEGER PRIMARY KEY, " +
                    "start_date_time TEXT, " +
                    "end_date_time TEXT, " +
                    "facility_location_id TEXT, " +
                    "name TEXT, " +
                    "profile_id TEXT, " +
                    "zone0time TEXT, " +
                    "zone1time TEXT, " +
                    "zone2time TEXT, " +
                    "zone3time TEXT, " +
                    "zone4time TEXT, " +
                    "zone0calories TEXT, " +
                    "zone1calories TEXT, " +
                    "zone2calories TEXT, " +
                    "zone3calories TEXT, " +
                    "zone4calories TEXT, " +
                    "distance TEXT, " +
                    "average_speed TEXT, " +
                    "max_heart_rate TEXT, " +
                    "min_heart_rate TEXT, " +
                    "avg_heart_rate TEXT, " +
                    "device_id TEXT, " +
                    "heart_rate_breakdown TEXT, " +
                    "isAlive TEXT, " +
                    "total_points TEXT, " +
                    "steps TEXT, " +
                    "pace TEXT, " +
                    "points TEXT, " +
                    "total_calories TEXT, " +
                    "time TEXT " +
                    ");");
        }else {
            // Mirror of the statement above; keep the two column lists identical.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS postworkout(_id INTEGER PRIMARY KEY, " +
                    "start_date_time TEXT, " +
                    "end_date_time TEXT, " +
                    "facility_location_id TEXT, " +
                    "name TEXT, " +
                    "profile_id TEXT, " +
                    "zone0time TEXT, " +
                    "zone1time TEXT, " +
                    "zone2time TEXT, " +
                    "zone3time TEXT, " +
                    "zone4time TEXT, " +
                    "zone0calories TEXT, " +
                    "zone1calories TEXT, " +
                    "zone2calories TEXT, " +
                    "zone3calories TEXT, " +
                    "zone4calories TEXT, " +
                    "distance TEXT, " +
                    "average_speed TEXT, " +
                    "max_heart_rate TEXT, " +
                    "min_heart_rate TEXT, " +
                    "avg_heart_rate TEXT, " +
                    "device_id TEXT, " +
                    "heart_rate_breakdown TEXT, " +
                    "isAlive TEXT, " +
                    "total_points TEXT, " +
                    "steps TEXT, " +
                    "pace TEXT, " +
                    "points TEXT, " +
                    "total_calories TEXT, " +
                    "time TEXT " +
                    ");");
        }


        if (!(db instanceof SQLiteDatabase)) {
            // No primary key is declared, so SQLite keeps only its hidden rowid and identical rows
            // can be stored more than once.
            db.execSQL("CREATE TABLE IF NOT EXISTS memory_device(" +
                           "sno TEXT, " +
                           "date TEXT, " +
                           "heartrate TEXT, " +
                           "workout TEXT " +
                           ");");
        }else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS memory_device(" +
                    "sno TEXT, " +
                    "date TEXT, " +
                    "heartrate TEXT, " +
                    "workout TEXT " +
                    ");");
        }




        if (!(db instanceof SQLiteDatabase)) {
            // Every column but _id is NOT NULL, so an insert that omits any of the twelve, or
            // passes null for one, is rejected. AUTOINCREMENT keeps ids rising and never reuses an
            // id freed by a delete.
            db.execSQL("CREATE TABLE IF NOT EXISTS notificationHistory(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "instructor_image  TEXT NOT NULL, " +
                    "instructor_name  TEXT NOT NULL, " +
                    "body  TEXT NOT NULL, " +
                    "class_name  TEXT NOT NULL, " +
                    "attachment_url  TEXT NOT NULL, " +
                    "category  TEXT NOT NULL, " +
                    "appointmentid  TEXT NOT NULL, " +
                    "isopened  TEXT NOT NULL," +
                    "icon  TEXT NOT NULL," +
                    "title  TEXT NOT NULL," +
                    "url  TEXT NOT NULL," +
                    "time  TEXT NOT NULL)"
            );
        }else {
            // Mirror of the statement above, including the NOT NULL constraints.
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS notificationHistory(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "instructor_image  TEXT NOT NULL, " +
                    "instructor_name  TEXT NOT NULL, " +
                    "body  TEXT NOT NULL, " +
                    "class_name  TEXT NOT NULL, " +
                    "attachment_url  TEXT NOT NULL, " +
                    "category  TEXT NOT NULL, " +
                    "appointmentid  TEXT NOT NULL, " +
                    "isopened  TEXT NOT NULL," +
                    "icon  TEXT NOT NULL," +
                    "title  TEXT NOT NULL," +
                    "url  TEXT NOT NULL," +
                    "time  TEXT NOT NULL)"
            );
        }


        if (!(db instanceof SQLiteDatabase)) {
            // Wide table of nullable TEXT columns; AUTOINCREMENT on _id again means deleted ids
            // are not reused. Column names mix upper and lower case, but SQLite matches column
            // names without regard to case, so queries may spell them either way.
            db.execSQL("CREATE TABLE IF NOT EXISTS ScheduleModelTable(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "HeaderPosition  TEXT, " +
                    "StartDateAsText  TEXT, " +
                    "StartDateAsTime  TEXT, " +
                    "TimeDifference  TEXT, " +
                    "isToday  TEXT, " +
                    "PositionUpdate  TEXT, " +
                    "APPOINTMENTID  TEXT, " +
                    "NAME  TEXT," +
                    "FACILITYLOCATIONID  TEXT," +
                    "ACTIVITYID  TEXT," +
                    "ACTIVE  TEXT," +
                    "DESCRIPTION  TEXT," +
                    "INSTRUCTORID  TEXT," +
                    "STARTDATETIME  TEXT," +
                    "ENDDATETIME  TEXT," +
                    "EXTERNALID  TEXT," +
                    "EXTERNALIDALT  TEXT," +
                    "ISAVAILABLE  TEXT," +
                    "HIDDEN  TEXT," +
                    "ISCANCELLED  TEXT," +
                    "ISENROLLED  TEXT," +
                    "ISWAITLISTAVAILABLE  TEXT," +
                    "MAXCAPACITY  TEXT," +
                    "TOTALBOOKED  TEXT," +
                    "TOTALBOOKEDWAITLIST  TEXT," +
                    "WEBBOOKED  TEXT," +
                    "WEBBOOKEDCAPACITY  TEXT," +
                    "MESSAGES  TEXT," +
                    "DATEMODIFIED  TEXT," +
                    "DATEADDED  TEXT," +
                    "FACILITYLOCATIONRESOURCEID  TEXT," +
                    "DATECOMPLETED  TEXT," +
                    "COLORCODE  TEXT," +
                    "ACTIVITYTYPEID  TEXT," +
                    "ADDITIONALNOTES  TEXT," +
                    "STARTED  TEXT," +
                    "ISENROLLMENT  TEXT," +
                    "ISSUBSTITUTE  TEXT," +
                    "CANCELOFFSET  TEXT," +
                    "PTPCOMPLETED  TEXT," +
                    "ISAPPOINTMENT  TEXT," +
                    "INSTRUCTORFIRSTNAME  TEXT," +
                    "INSTRUCTORLASTNAME  TEXT," +
                    "INSTRUCTORIMAGE  TEXT," +
                    "INSTRUCTORGENDER  TEXT," +
                    "OPENSPOTS  TEXT," +
                    "BOOKEDSPOTS  TEXT," +
                    "WAITLISTSIZE  TEXT," +
                    "PTPNOTEST  TEXT," +
                    "CHECKEDIN  TEXT," +
                    "APP  TEXT," +
                    "WORKOUTID  TEXT," +
                    "APPICON  TEXT," +
                    "WAITLIST  TEXT," +
                    "SPOTNUMBER  TEXT," +
                    "ALLOWRESERVATION  TEXT," +
                    "ISFAVORITE  TEXT," +
                    "BOOKINGSTATUS  TEXT," +
                    "APPIMAGE  TEXT," +
                    "ISFROMDATABASE  TEXT," +
                    "ROOMSPOTS  TEXT)"
                    );
        }else {
            // Mirror of the statement above; keep the two column lists identical.
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS ScheduleModelTable(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "HeaderPosition  TEXT, " +
                    "StartDateAsText  TEXT, " +
                    "StartDateAsTime  TEXT, " +
                    "TimeDifference  TEXT, " +
                    "isToday  TEXT, " +
                    "PositionUpdate  TEXT, " +
                    "APPOINTMENTID  TEXT, " +
                    "NAME  TEXT," +
                    "FACILITYLOCATIONID  TEXT," +
                    "ACTIVITYID  TEXT," +
                    "ACTIVE  TEXT," +
                    "DESCRIPTION  TEXT," +
                    "INSTRUCTORID  TEXT," +
                    "STARTDATETIME  TEXT," +
                    "ENDDATETIME  TEXT," +
                    "EXTERNALID  TEXT," +
                    "EXTERNALIDALT  TEXT," +
                    "ISAVAILABLE  TEXT," +
                    "HIDDEN  TEXT," +
                    "ISCANCELLED  TEXT," +
                    "ISENROLLED  TEXT," +
                    "ISWAITLISTAVAILABLE  TEXT," +
                    "MAXCAPACITY  TEXT," +
                    "TOTALBOOKED  TEXT," +
                    "TOTALBOOKEDWAITLIST  TEXT," +
                    "WEBBOOKED  TEXT," +
                    "WEBBOOKEDCAPACITY  TEXT," +
                    "MESSAGES  TEXT," +
                    "DATEMODIFIED  TEXT," +
                    "DATEADDED  TEXT," +
                    "FACILITYLOCATIONRESOURCEID  TEXT," +
                    "DATECOMPLETED  TEXT," +
                    "COLORCODE  TEXT," +
                    "ACTIVITYTYPEID  TEXT," +
                    "ADDITIONALNOTES  TEXT," +
                    "STARTED  TEXT," +
                    "ISENROLLMENT  TEXT," +
                    "ISSUBSTITUTE  TEXT," +
                    "CANCELOFFSET  TEXT," +
                    "PTPCOMPLETED  TEXT," +
                    "ISAPPOINTMENT  TEXT," +
                    "INSTRUCTORFIRSTNAME  TEXT," +
                    "INSTRUCTORLASTNAME  TEXT," +
                    "INSTRUCTORIMAGE  TEXT," +
                    "INSTRUCTORGENDER  TEXT," +
                    "OPENSPOTS  TEXT," +
                    "BOOKEDSPOTS  TEXT," +
                    "WAITLISTSIZE  TEXT," +
                    "PTPNOTEST  TEXT," +
                    "CHECKEDIN  TEXT," +
                    "APP  TEXT," +
                    "WORKOUTID  TEXT," +
                    "APPICON  TEXT," +
                    "WAITLIST  TEXT," +
                    "SPOTNUMBER  TEXT," +
                    "ALLOWRESERVATION  TEXT," +
                    "ISFAVORITE  TEXT," +
                    "BOOKINGSTATUS  TEXT," +
                    "APPIMAGE  TEXT," +
                    "ISFROMDATABASE  TEXT," +
                    "ROOMSPOTS  TEXT)"
            );





        }

    }



    /**
     * Called by SQLiteOpenHelper inside a transaction when the file's stored version is below 5;
     * afterwards the stored version becomes 5. The steps are the same whatever oldVersion is, so a
     * file at any lower version ends with the same six tables and the same five postworkout
     * columns.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Creates whichever of the six tables the file lacks and leaves the others untouched. It
        // has to come first, so that postworkout exists before the column checks below. Without
        // it, a missing table would make columnExists return false and the ALTER TABLE would then
        // run against a table that does not exist.
        onCreate(db);

        // onCreate above has just run this same statement, so IF NOT EXISTS finds the table
        // present and nothing changes.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS memory_device(" +
                    "sno TEXT, " +
                    "date TEXT, " +
                    "heartrate TEXT, " +
                    "workout TEXT " +
                    ");");
        }else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS memory_device(" +
                    "sno TEXT, " +
                    "date TEXT, " +
                    "heartrate TEXT, " +
                    "workout TEXT " +
                    ");");
        }


        // As with memory_device, the table already exists after onCreate, so this statement leaves
        // it unchanged.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS notificationHistory(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "instructor_image  TEXT NOT NULL, " +
                    "instructor_name  TEXT NOT NULL, " +
                    "body  TEXT NOT NULL, " +
                    "class_name  TEXT NOT NULL, " +
                    "attachment_url  TEXT NOT NULL, " +
                    "category  TEXT NOT NULL, " +
                    "appointmentid  TEXT NOT NULL, " +
                    "isopened  TEXT NOT NULL," +
                    "icon  TEXT NOT NULL," +
                    "title  TEXT NOT NULL," +
                    "url  TEXT NOT NULL," +
                    "time  TEXT NOT NULL)"
            );
        }else {
            SQLiteInstrumentation.execSQL(db, "CREATE TABLE IF NOT EXISTS notificationHistory(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "instructor_image  TEXT NOT NULL, " +
                    "instructor_name  TEXT NOT NULL, " +
                    "body  TEXT NOT NULL, " +
                    "class_name  TEXT NOT NULL, " +
                    "attachment_url  TEXT NOT NULL, " +
                    "category  TEXT NOT NULL, " +
                    "appointmentid  TEXT NOT NULL, " +
                    "isopened  TEXT NOT NULL," +
                    "icon  TEXT NOT NULL," +
                    "title  TEXT NOT NULL," +
                    "url  TEXT NOT NULL," +
                    "time  TEXT NOT NULL)"
            );
        }


        // Same situation again: onCreate has created ScheduleModelTable if it was absent, so this
        // statement finds it in place.
        if (!(db instanceof SQLiteDatabase)) {
            db.execSQL("CREATE TABLE IF NOT EXISTS ScheduleModelTable(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "HeaderPosition  TEXT, " +
                    "StartDateAsText  TEXT, " +
                    "StartDateAsTime  TEXT, " +
                    "TimeDifference  TEXT, " +
                    "isToday  TEXT, " +
                    "PositionUpdate  TEXT, " +
                    "APPOINTMENTID  TEXT, " +
                    "NAME  TEXT," +
                    "FACILITYLOCATIONID  TEXT," +
                    "ACTIVITYID  TEXT," +
                    "ACTIVE  TEXT," +
                    "DESCRIPTION  TEXT," +
                    "INSTRUCTORID  TEXT," +
                    "STARTDATETIME  TEXT," +
                    "ENDDATETIME  TEXT," +
                    "EXTERNALID  TEXT," +
                    "EXTERNALIDALT  TEXT," +
                    "ISAVAILABLE  TEXT," +
                    "HIDDEN  TEXT," +
                    "ISCANCELLED  TEXT," +
                    "ISENROLLED  TEXT," +
                    "ISWAITLISTAVAILABLE  TEXT," +
                    "MAXCAPACITY  TEXT," +
                    "TOTALBOOKED  TEXT," +
                    "TOTALBOOKEDWAITLIST  TEXT," +
                    "WEBBOOKED  TEXT," +
                    "WEBBOOKEDCAPACITY  TEXT," +
                    "MESSAGES  TEXT," +
                    "DATEMODIFIED  TEXT," +
                    "DATEADDED  TEXT," +
                    "FACILITYLOCATIONRESOURCEID  TEXT," +
                    "DATECOMPLETED  TEXT," +
                    "COLORCODE  TEXT," +
                    "ACTIVITYTYPEID  TEXT," +
                    "ADDITIONALNOTES  TEXT," +
                    "STARTED  TEXT," +
                    "ISENROLLMENT  TEXT," +
                    "ISSUBSTITUTE  TEXT," +
                    "CANCELOFFSET  TEXT," +
                    "PTPCOMPLETED  TEXT," +
                    "ISAPPOINTMENT  TEXT," +
                    "INSTRUCTORFIRSTNAME  TEXT," +
                    "INSTRUCTORLASTNAME  TEXT," +
                    "INSTRUCTORIMAGE  TEXT," +
                    "INSTRUCTORGENDER  TEXT," +
                    "OPENSPOTS  TEXT," +
                    "BOOKEDSPOTS  TEXT," +
                    "WAITLISTSIZE  TEXT," +
                    "PTPNOTEST  TEXT," +
                    "CHECKEDIN  TEXT," +
                    "APP  TEXT," +
                    "WORKOUTID  TEXT," +
                    "APPICON  TEXT," +
                    "WAITLIST  TEXT," +
                    "SPOTNUMBER  TEXT," +
                    "ALLOWRESERVATION  TEXT," +
                    "ISFAVORITE  TEXT," +
                    "BOOKINGSTATUS  TEXT," +
                    "APPIMAGE  TEXT," +
                    "ISFROMDATABASE  TEXT," +
                    "ROOMSPOTS  TEXT)"
            );
        }else {
            SQLiteInstrumentation.execSQL(db,"CREATE TABLE IF NOT EXISTS ScheduleModelTable(_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "HeaderPosition  TEXT, " +
                    "StartDateAsText  TEXT, " +
                    "StartDateAsTime  TEXT, " +
                    "TimeDifference  TEXT, " +
                    "isToday  TEXT, " +
                    "PositionUpdate  TEXT, " +
                    "APPOINTMENTID  TEXT, " +
                    "NAME  TEXT," +
                    "FACILITYLOCATIONID  TEXT," +
                    "ACTIVITYID  TEXT," +
                    "ACTIVE  TEXT," +
                    "DESCRIPTION  TEXT," +
                    "INSTRUCTORID  TEXT," +
                    "STARTDATETIME  TEXT," +
                    "ENDDATETIME  TEXT," +
                    "EXTERNALID  TEXT," +
                    "EXTERNALIDALT  TEXT," +
                    "ISAVAILABLE  TEXT," +
                    "HIDDEN  TEXT," +
                    "ISCANCELLED  TEXT," +
                    "ISENROLLED  TEXT," +
                    "ISWAITLISTAVAILABLE  TEXT," +
                    "MAXCAPACITY  TEXT," +
                    "TOTALBOOKED  TEXT," +
                    "TOTALBOOKEDWAITLIST  TEXT," +
                    "WEBBOOKED  TEXT," +
                    "WEBBOOKEDCAPACITY  TEXT," +
                    "MESSAGES  TEXT," +
                    "DATEMODIFIED  TEXT," +
                    "DATEADDED  TEXT," +
                    "FACILITYLOCATIONRESOURCEID  TEXT," +
                    "DATECOMPLETED  TEXT," +
                    "COLORCODE  TEXT," +
                    "ACTIVITYTYPEID  TEXT," +
                    "ADDITIONALNOTES  TEXT," +
                    "STARTED  TEXT," +
                    "ISENROLLMENT  TEXT," +
                    "ISSUBSTITUTE  TEXT," +
                    "CANCELOFFSET  TEXT," +
                    "PTPCOMPLETED  TEXT," +
                    "ISAPPOINTMENT  TEXT," +
                    "INSTRUCTORFIRSTNAME  TEXT," +
                    "INSTRUCTORLASTNAME  TEXT," +
                    "INSTRUCTORIMAGE  TEXT," +
                    "INSTRUCTORGENDER  TEXT," +
                    "OPENSPOTS  TEXT," +
                    "BOOKEDSPOTS  TEXT," +
                    "WAITLISTSIZE  TEXT," +
                    "PTPNOTEST  TEXT," +
                    "CHECKEDIN  TEXT," +
                    "APP  TEXT," +
                    "WORKOUTID  TEXT," +
                    "APPICON  TEXT," +
                    "WAITLIST  TEXT," +
                    "SPOTNUMBER  TEXT," +
                    "ALLOWRESERVATION  TEXT," +
                    "ISFAVORITE  TEXT," +
                    "BOOKINGSTATUS  TEXT," +
                    "APPIMAGE  TEXT," +
                    "ISFROMDATABASE  TEXT," +
                    "ROOMSPOTS  TEXT)"
            );


        }

        // CREATE TABLE IF NOT EXISTS never alters a postworkout table that already exists, so each
        // of these five columns is probed and added when absent. ALTER TABLE ADD appends at the
        // end, so column order can differ from a fresh file. A new file ends with steps, pace,
        // points, total_calories, time, while an upgraded file that lacked all five ends with
        // total_calories, steps, pace, points, time.
        boolean ifexist = columnExists("total_calories", "postworkout", db);
        AppLogger.log("Outside: If condition");
        // The two log lines only trace whether this first branch was taken.
        if (!ifexist) {
            AppLogger.log("Entered: If condition");
            if (!(db instanceof SQLiteDatabase)) {
                // Existing rows get NULL in the new column, since no default is given.
                db.execSQL("ALTER TABLE postworkout ADD total_calories TEXT ");
            }else {
                SQLiteInstrumentation.execSQL(db,"ALTER TABLE postworkout ADD total_calories TEXT ");
            }
        }

        // Example: for a file at version 4 whose postworkout lacks steps, onCreate skips the
        // table, columnExists("steps", "postworkout", db) catches the failed query and returns
        // false, and the ALTER below adds steps with NULL in every existing row.
        boolean ifexiststeps = columnExists("steps", "postworkout", db);
        if (!ifexiststeps) {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("ALTER TABLE postworkout ADD steps TEXT ");
            }else {
                SQLiteInstrumentation.execSQL(db,"ALTER TABLE postworkout ADD steps TEXT ");
            }
        }

        // Same probe-and-add pattern for pace; each check is independent of the others.
        boolean ifexistpace = columnExists("pace", "postworkout", db);
        if (!ifexistpace) {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("ALTER TABLE postworkout ADD pace TEXT ");
            }else {
                SQLiteInstrumentation.execSQL(db,"ALTER TABLE postworkout ADD pace TEXT ");
            }
        }

        // Same pattern for points, which is a different column from total_points and must be
        // checked separately.
        boolean ifexistpoints = columnExists("points", "postworkout", db);
        if (!ifexistpoints) {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("ALTER TABLE postworkout ADD points TEXT ");
            }else {
                SQLiteInstrumentation.execSQL(db,"ALTER TABLE postworkout ADD points TEXT ");
            }
        }


        // A file missing only some of the five columns gets just those added, and if this method
        // runs twice, the second run finds all five present and adds nothing.
        boolean ifexisttime = columnExists("time", "postworkout", db);
        if (!ifexisttime) {
            if (!(db instanceof SQLiteDatabase)) {
                db.execSQL("ALTER TABLE postworkout ADD time TEXT ");
            }else {
                SQLiteInstrumentation.execSQL(db,"ALTER TABLE postworkout ADD time TEXT ");
            }
        }

    }

}
