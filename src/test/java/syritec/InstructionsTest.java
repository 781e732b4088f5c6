/*
 * Opens the games hub, taps its imageView9, and checks that the instructions screen that follows
 * states the points for coins, birds and pillars.
 */
package syritec;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.festember18.app.R;

import org.jaldelia.app.AppTestBase;
import org.junit.Test;
import org.robolectric.Robolectric;

public class InstructionsTest extends AppTestBase {

    @Test
    public void gamesHubOpensTheRulesTheGameApplies() {
        // setup() runs the activity through create, start and resume, so its views exist and
        // respond to the click.
        AladdinHomeActivity hub = Robolectric.buildActivity(AladdinHomeActivity.class).setup().get();
        hub.findViewById(R.id.imageView9).performClick();
        InstructionsActivity instructions = next(hub, InstructionsActivity.class);
        String rules = ((TextView) instructions.findViewById(R.id.instructions_text)).getText().toString();
        assertTrue(rules.contains("A coin is worth 10 points, a bird that flies past 5, and a pillar you pass 3"));
    }
}
