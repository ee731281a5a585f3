/*
 * Checks PostWorkoutDao's row handling. Inserted workouts are listed under alive "1", each can be
 * set to "0", and deleting one by its id leaves the other row as it was.
 */
package app.database;

import static org.junit.Assert.assertEquals;

import com.zalbemex.burn.models.DbPostWorkoutModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PostWorkoutDaoTest {

    /** As WorkoutPostManager saves two unfinished workouts and then discards the first: each row keeps to itself. */
    @Test
    public void savingAndDiscardingTouchOnlyTheWorkoutGiven() {
        PostWorkoutDao dao = new PostWorkoutDao(RuntimeEnvironment.getApplication());
        for (String seconds : new String[]{"10", "20"}) {
            DbPostWorkoutModel workout = new DbPostWorkoutModel();
            workout.setZONE0TIME(seconds);
            dao.insert(workout);
        }
        // Both new rows come back under alive "1", and each is flipped to "0" here.
        for (DbPostWorkoutModel workout : dao.getByAlive("1")) {
            dao.updateAliveRows(workout, "0");
        }
        List<DbPostWorkoutModel> finished = dao.getByAlive("0");
        // "20" at index 1 shows that rows are listed in insertion order.
        assertEquals("20", finished.get(1).getZONE0TIME());

        // The id is held as a string, so it is parsed; deleting the first row leaves only the "20"
        // row.
        dao.deleteNotAlive(Integer.parseInt(finished.get(0).getID()));
        assertEquals("20", dao.getByAlive("0").get(0).getZONE0TIME());
        assertEquals(1, dao.getByAlive("0").size());
    }
}
