package com.obtezo.zmcalendar.feature.idiom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.obtezo.zmcalendar.PhoneSetup;
import com.obtezo.zmcalendar.R;
import com.obtezo.zmcalendar.stubserver.IdiomServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.login.TestSignIn;

/** A signed-in user chains an idiom onto this week's round, and the chain shows it last. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdiomActivityTest {

    /** Idioms of the server's dictionary that follow the last character of its round starts. */
    private static final Map<Character, String> NEXT = Map.of('意', "意气风发", '开', "开门见山", '神', "神采奕奕",
            '久', "久别重逢", '先', "先见之明", '发', "发愤图强", '山', "山清水秀");

    @Test
    public void chainedIdiomIsAddedToTheRound() throws Exception {
        TestSignIn.signIn();

        PhoneSetup.goOnline(RuntimeEnvironment.getApplication());

        IdiomActivity activity = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        waitFor(() -> activity.jielongFragment != null && activity.jielongFragment.lastNode() != null);
        JielongFragment chain = activity.jielongFragment;
        int before = chain.nodes.size();
        String tail = chain.lastNode().getWord();
        String next = NEXT.get(tail.charAt(tail.length() - 1));

        activity.binding.jielongButton.performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        assertNotNull(input);
        EditText edit = input.findViewById(R.id.edit);
        edit.setText(next);
        input.findViewById(R.id.tj).performClick();
        waitFor(() -> chain.nodes.size() > before);

        assertEquals(before + 1, chain.nodes.size());
        assertEquals(next, chain.lastNode().getWord());

        // The ranking tab, selected after the answer, ranks the user who answered.
        activity.binding.tabLayout.getChildAt(1).performClick();
        PaihangFragment ranking = activity.paihangFragment;
        waitFor(() -> !ranking.ranks.isEmpty());
        assertTrue(ranking.binding.newNumber.getText().toString().startsWith("我的排名"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void chainLongerThanAPageEndsAtItsRealTail() throws Exception {
        TestSignIn.signIn();
        PhoneSetup.goOnline(RuntimeEnvironment.getApplication());
        IdiomActivity activity = Robolectric.buildActivity(IdiomActivity.class).setup().get();
        waitFor(() -> activity.jielongFragment != null && activity.jielongFragment.lastNode() != null);
        JielongFragment chain = activity.jielongFragment;

        // The server's round grows to 25 nodes (joint ids 0..24), more than one page of the chain.
        List<Object> round = (List<Object>) (List<?>) IdiomServer.CHAINS.get(chain.idiomId);
        Constructor<?> node = round.get(0).getClass().getDeclaredConstructor(int.class, String.class, int.class);
        node.setAccessible(true);
        int given = round.size();
        while (round.size() < 25) round.add(node.newInstance(round.size(), "成语" + round.size(), 0));
        chain.loadChain();
        waitFor(() -> chain.nodes.size() == 25);
        round.subList(given, 25).clear();

        assertEquals(25, chain.nodes.size());
        assertEquals(24, chain.lastNode().getJointId());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
