/*
 * Checks that the travel-pass parser maps a JSON reply's PASSLIMIT, REMAINING and CODE onto the
 * model, and that a reply it cannot read as JSON comes back as a failure.
 */
package app.response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.zalbemex.burn.models.UseTravelPassModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UseTravelPassParserTest {

    @Test
    public void travelPassReplyBecomesModel() {
        // An arrears message still counts as success; the arrears shows up as a separate flag on
        // the model.
        UseTravelPassModel model = (UseTravelPassModel) new UseTravelPassParser().parse(
                "{\"message\":\"Member is in arrears.\",\"PASSLIMIT\":4,\"REMAINING\":1,\"CODE\":\"TP-7\"}",
                RuntimeEnvironment.getApplication());
        assertTrue(model.isSuccess());
        assertEquals(4, model.getPassLimit());
        assertEquals(1, model.getRemaining());
        assertEquals("TP-7", model.getCode());
        assertTrue(model.isMemberInArrears());
    }

    @Test
    public void replyThatIsNotJsonFails() {
        // Plain text must give a model rather than an exception, with both flags false.
        UseTravelPassModel model = (UseTravelPassModel) new UseTravelPassParser().parse(
                "Service unavailable", RuntimeEnvironment.getApplication());
        assertFalse(model.isSuccess());
        assertFalse(model.isMemberInArrears());
    }
}
