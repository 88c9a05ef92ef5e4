/*
 * Checks the two notes screens reached from the visit hub after the check-in done in @Before. The
 * notepad writes to a Realtime Database path and marks the visit on the hub. The new-notes screen
 * writes to a Firestore collection and lists the dealer's notes of the month. Each test captures
 * its write with sent(), which takes a request kind and the action that sends it and returns the
 * recorded request; the test then parses its JSON body. The voice-note test writes a recording
 * file itself and checks the upload, the link in the note and a session flag.
 */
package com.renvonor;

import static com.renvonor.VisitActionsTest.fromHub;
import static com.renvonor.VisitActionsTest.next;
import static com.renvonor.VisitActionsTest.sent;
import static com.renvonor.testing.Idle.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvonor.testing.Screens;
import com.renvonor.testing.SignedIn;
import com.renvonor.testing.StandIn;

import java.io.File;
import java.nio.file.Files;
import java.util.Map;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J059: visit notes, typed on the notepad (Realtime Database) or on the new notes screen (Firestore). */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * The Robolectric application, used as the context for the hub, the intents and
     * SessionManager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Every test starts from a check-in for the signed-in employee.
     */
    @Before
    public void checkedIn() {
        VisitHubTest.checkIn(app, SignedIn.as("ravi"), null);
    }

    @Test
    public void notepadNoteIsStoredForTheVisitAndMarkedOnTheHub() throws Exception {
        // fromHub taps the given hub button and returns the screen it opens.
        NotepadActivity notes = fromHub(app, R.id.btn_notes, NotepadActivity.class);
        ((EditText) notes.findViewById(R.id.text_editor2)).setText("Shelf space");
        ((EditText) notes.findViewById(R.id.text_editor3)).setText("Asked for a second rack near the counter.");
        Map<String, String> write = sent("rtdb", () -> notes.findViewById(R.id.btn_ok).performClick());
        // The path must contain both the workspace segment and the /u-55/ segment; the path itself
        // is the failure message.
        assertTrue(write.get("_path"), write.get("_path").contains("/NotesUpdated/acme/") && write.get("_path").contains("/u-55/"));
        JSONObject note = new JSONObject(write.get("_body"));
        assertEquals("Shelf space", note.getString("dealer_title"));
        // dealer_type is not typed on this screen, so it must come from the check-in.
        assertEquals("DISTRIBUTOR", note.getString("dealer_type"));
        // Confirming returns to the hub. Building the hub again from that intent shows whether the
        // visit was marked.
        Intent hub = next(app);
        AftercheckinActivity back = Robolectric.buildActivity(AftercheckinActivity.class, hub).setup().get();
        assertTrue(((TextView) back.findViewById(R.id.visit_text)).getText().toString().contains("Notes taken."));
    }

    @Test
    public void newNoteGoesToTheVisitNotesCollection() throws Exception {
        NotepadNewActivity notes = fromHub(app, R.id.btn_notes_new, NotepadNewActivity.class);
        ((EditText) notes.findViewById(R.id.edit_title)).setText("Competitor visit");
        ((EditText) notes.findViewById(R.id.edit_notes)).setText("A rival brand offered 5% more margin.");
        Map<String, String> write = sent("firestore", () -> Screens.tap(notes.findViewById(R.id.btn_submit)));
        assertTrue(write.get("_path"), write.get("_path").contains("/VisitNotes/"));
        JSONObject note = new JSONObject(write.get("_body"));
        assertEquals("Competitor visit", note.getString("title"));
        // fid "55" ties the note to the checked-in visit.
        assertEquals("55", note.getString("fid"));
        Screens.tap(notes.findViewById(R.id.rel_view_notes)); // the dealer's notes of the month
        // the picked tab's picture is blue, the other one white (both on the tabs' dark background)
        assertEquals(0xFF1565C0, ((BitmapDrawable) notes.findViewById(R.id.image_view_notes).getBackground()).getBitmap().getPixel(24, 24));
        assertEquals(0xFFFFFFFF, ((BitmapDrawable) notes.findViewById(R.id.image_add_notes).getBackground()).getBitmap().getPixel(24, 24));
        RecyclerView all = notes.findViewById(R.id.recyclerView_list_all_notes);
        // Exactly one note is listed, the one just submitted.
        waitFor(() -> all.getAdapter() != null && all.getAdapter().getItemCount() == 1);
    }

    @Test
    public void newNoteWithoutTitleIsRefused() throws Exception {
        NotepadNewActivity notes = fromHub(app, R.id.btn_notes_new, NotepadNewActivity.class);
        // Counts Firestore requests beforehand, so an equal count afterwards shows that nothing
        // was written.
        int before = StandIn.requests("firestore").size();
        ((EditText) notes.findViewById(R.id.edit_notes)).setText("No title here.");
        Screens.tap(notes.findViewById(R.id.btn_submit));
        // Idling lets the refusal toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowToast.getTextOfLatestToast().toLowerCase().contains("title"));
        assertEquals(before, StandIn.requests("firestore").size());
    }

    @Test
    public void voiceNoteIsUploadedAndLinkedToTheVisit() throws Exception {
        // Recording and writing the file need these two permissions granted first.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        NotepadActivity notes = fromHub(app, R.id.btn_notes, NotepadActivity.class);
        notes.findViewById(R.id.btn_record_audio_play).performClick();
        // The notepad's record button starts the audio screen, which is built from the intent it
        // queued.
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class, next(app)).setup().get();
        Screens.tap(audio.findViewById(R.id.imageViewRecord));
        // What the recorder writes to its file while the user speaks.
        Files.write(new File(app.getExternalCacheDir(), "renvonor_audiorecord.3gp").toPath(), new byte[] {0, 0, 0, 24, 'f', 't', 'y', 'p'});
        // Stopping comes after the file is written, so the upload below has bytes to send.
        Screens.tap(audio.findViewById(R.id.imageViewStop));
        Map<String, String> write = sent("rtdb", () -> Screens.tap(audio.findViewById(R.id.btn_ok)));
        assertTrue(write.get("_path"), write.get("_path").contains("/NotesUpdated/acme/"));
        assertTrue(new JSONObject(write.get("_body")).getString("audioUrl").contains("/renvonor_notes_audio/acme/"));
        // Exactly one PUT of the recording file must reach storage.
        assertEquals(1, StandIn.requests("storage").stream()
                .filter(r -> r.get("_path").contains("renvonor_audiorecord.3gp") && "PUT".equals(r.get("_method"))).count());
        // The session records that the visit got its first audio note.
        assertEquals("1", new SessionManager(app).getvisitdetails().get("key_visit_audio_taken_first"));
    }
}
