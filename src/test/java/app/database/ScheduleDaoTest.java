/*
 * Checks that a schedule stored through ScheduleDao reads back with its wait-list flag still true.
 */
package app.database;

import static org.junit.Assert.assertTrue;

import com.zalbemex.burn.models.ScheduleDateModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScheduleDaoTest {

    @Test
    public void aStoredClassKeepsItsWaitListPlace() {
        ScheduleDateModel schedule = new ScheduleDateModel();
        schedule.setSTARTDATETIME("2030-01-01T06:30:00");
        schedule.setWAITLIST(true);
        schedule.setWAITLISTSIZE("3");
        ScheduleDao dao = new ScheduleDao(RuntimeEnvironment.getApplication());
        dao.insertSchedule(schedule);

        // Only one schedule is inserted in this test, and the check reads it back as the first
        // row.
        assertTrue(dao.getAllSchedules().get(0).isWAITLIST());
    }
}
