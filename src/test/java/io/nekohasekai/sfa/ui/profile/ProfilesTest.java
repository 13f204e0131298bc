/*
 * Tests creating, listing, editing, importing and deleting profiles through the profile screens
 * under Robolectric. A local HTTP server started before each test serves CONFIG at /config.json
 * and is stopped after it, giving remote profiles something to fetch. newProfile fills and submits
 * the new profile form, find looks a profile up by name, and names reads the names shown in the
 * configuration tab after layout makes every row be bound. await handles work that finishes off
 * the main thread by polling a condition while idling the main looper.
 */
package io.nekohasekai.sfa.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.ActivityAddProfileBinding;

import io.nekohasekai.libbox.ProfileContent;
import io.nekohasekai.sfa.LocalServer;
import io.nekohasekai.sfa.database.ProfileDatabase;
import io.nekohasekai.sfa.database.ProfileDatabase_Impl;
import io.nekohasekai.sfa.ui.MainActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.CoroutineDispatchers;
import unnamed.Profile;
import unnamed.Profiles;

@RunWith(RobolectricTestRunner.class)
public class ProfilesTest {
    private static final String CONFIG = "{\"log\":{\"level\":\"info\"}}";
    /**
     * serve creates a fresh server for each test and stop shuts it down, so no server outlives its
     * test.
     */
    private LocalServer server;
    private String url;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void serve() throws Exception {
        server = new LocalServer("/config.json", () -> CONFIG);
        url = server.url;
    }

    @After
    public void stop() {
        server.server.stop(0);
    }

    @Test
    public void localAndRemoteProfilesAreCreatedAndListed() throws Exception {
        // The local source reads this file through a document picker result.
        File file = new File(app.getCacheDir(), "home.json");
        Files.writeString(file.toPath(), CONFIG);
        NewProfileActivity local = Robolectric.buildActivity(NewProfileActivity.class).setup().get();
        ActivityAddProfileBinding form = local.getBinding();
        // Choosing the import option, with dropdown filtering off, switches the form to its file
        // picker.
        form.name.getEditText().setText("Home");
        ((MaterialAutoCompleteTextView) form.fileSourceMenu.getEditText()).setText(local.getString(R.string.profile_source_import), false);
        form.importFileButton.performClick();
        // Answers the picker request with the file's Uri, as if the user had chosen it.
        shadowOf(local).receiveResult(shadowOf(local).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        form.createProfile.performClick();
        // The form finishes only after the profile is saved, so waiting for it to finish also
        // waits for the save.
        await(local::isFinishing);
        assertEquals(CONFIG, Profiles.readContent(find("Home")));
        NewProfileActivity remote = newProfile("Remote", true, url);
        // The remote type shows the URL fields and hides the local ones.
        assertEquals(View.VISIBLE, remote.getBinding().remoteFields.getVisibility());
        assertEquals(View.GONE, remote.getBinding().localFields.getVisibility());
        await(remote::isFinishing);
        Profile fetched = find("Remote");
        assertEquals(CONFIG, Profiles.readContent(fetched));
        assertEquals(url, fetched.remoteURL);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().navView.setSelectedItemId(R.id.navigation_configuration);
        String shown = String.join(",", names(main));
        assertTrue(shown, shown.contains("Home") && shown.contains("Remote"));

        RecyclerView list = main.findViewById(R.id.profileList);
        // Tapping a row opens the editor for that profile.
        list.getChildAt(0).performClick();
        assertEquals(EditProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.findViewById(R.id.fab).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The add sheet is a child of the configuration fragment and is found by its add_profile
        // tag.
        Fragment sheet = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_my)
                .getChildFragmentManager().findFragmentByTag("add_profile");
        sheet.requireView().findViewById(R.id.create_manually).performClick();
        assertEquals(NewProfileActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void confirmedImportFromTheAddSheetShowsInTheShownList() throws Exception {
        ProfileContent content = new ProfileContent();
        content.name = "Picked";
        content.config = CONFIG;
        File file = new File(app.getCacheDir(), "picked.profile");
        Files.write(file.toPath(), content.encode());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().navView.setSelectedItemId(R.id.navigation_configuration);
        // Imports the same file twice through the sheet, the picker result and the confirm dialog,
        // refusing the first time and confirming the second.
        for (int button : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            main.findViewById(R.id.fab).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment_activity_my).getChildFragmentManager()
                    .findFragmentByTag("add_profile").requireView().findViewById(R.id.import_from_file).performClick();
            shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                    new Intent().setData(Uri.fromFile(file)));
            // Idling lets the file be read and the confirm dialog appear before its button is
            // pressed.
            shadowOf(Looper.getMainLooper()).idle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Waits up to five seconds for a task queued on the background dispatcher after the save,
        // and fails if it never runs.
        CountDownLatch saved = new CountDownLatch(1);
        CoroutineDispatchers.BACKGROUND.execute(saved::countDown);
        assertTrue(saved.await(5, TimeUnit.SECONDS));
        // Exactly one Picked row shows that the refusal added nothing and the confirmation added
        // one profile.
        assertEquals(List.of("Picked"), Arrays.stream(names(main)).filter("Picked"::equals).toList());
    }

    @Test
    public void requiredFieldsAreChecked() {
        // An empty name must be flagged on the name field.
        NewProfileActivity activity = newProfile("", false, "");
        String required = activity.getString(R.string.profile_input_required);
        assertEquals(required, String.valueOf(activity.getBinding().name.getError()));
        // A remote profile with a name but no URL must be flagged on the URL field, keep the form
        // open and save nothing.
        activity = newProfile("Remote without URL", true, "");
        assertEquals(required, String.valueOf(activity.getBinding().remoteURL.getError()));
        assertFalse(activity.isFinishing());
        assertNull(find("Remote without URL"));
    }

    @Test
    public void remoteFetchFailureIsShown() throws Exception {
        // Points at a path the server was not set up with, so an error dialog is expected instead
        // of a new profile.
        NewProfileActivity activity = newProfile("Gone", true, url.replace("config.json", "missing"));
        await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals(activity.getString(R.string.error_title), title(ShadowDialog.getLatestDialog()));
        assertFalse(activity.isFinishing());
        assertNull(find("Gone"));
    }

    @Test
    public void renamedProfileStaysRenamedAndDeleteRemovesIt() {
        Profile profile = Profiles.create(app, "Old", Profile.TYPE_LOCAL, CONFIG, "", false, 60);
        EditProfileActivity edit = Robolectric.buildActivity(EditProfileActivity.class,
                new Intent(app, EditProfileActivity.class).putExtra(Profiles.EXTRA_ID, profile.id)).setup().get();
        assertEquals("Old", edit.getBinding().name.getEditText().getText().toString());
        // Only the text is changed and no save is pressed, yet the next lines expect the new name
        // already on disk.
        edit.getBinding().name.getEditText().setText("New name");

        String path = ((ProfileDatabase) io.nekohasekai.sfa.Application.profileDatabase.get()).getDatabase().getPath();
        // A second database handle on the same file reads what was written, not a copy held in
        // memory.
        ProfileDatabase reopened = (ProfileDatabase) new ProfileDatabase_Impl().open(app, path);
        assertEquals("New name", reopened.profileDao().get(profile.id).name);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.getBinding().navView.setSelectedItemId(R.id.navigation_configuration);
        RecyclerView list = main.findViewById(R.id.profileList);
        // Lays out the list so the renamed profile has a row to click.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.profile_name)).getText().toString().equals("New name")) {
                // Opens that row's popup menu, which becomes the latest popup used next.
                list.getChildAt(i).findViewById(R.id.moreButton).performClick();
            }
        }
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Fires the delete entry through the menu's listener, as a tap on it would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_delete));
        assertNull(Profiles.get(profile.id));
        // Deleting the profile also removes its content file.
        assertFalse(new File(profile.path).exists());
        assertFalse(String.join(",", names(main)).contains("New name"));
    }

    @Test
    public void contentIsFormattedSavedAndChecked() {
        Profile profile = Profiles.create(app, "Content", Profile.TYPE_LOCAL, CONFIG, "", false, 60);
        EditProfileContentActivity activity = Robolectric.buildActivity(EditProfileContentActivity.class,
                new Intent(app, EditProfileContentActivity.class).putExtra(Profiles.EXTRA_ID, profile.id)).setup().get();
        assertEquals(CONFIG, activity.getBinding().editor.getText().toString());
        // Formatting rewrites the editor text and saves it, so the stored content must equal the
        // formatted text.
        shadowOf(activity).clickMenuItem(R.id.action_format);
        String formatted = activity.getBinding().editor.getText().toString();
        assertNotEquals(CONFIG, formatted);
        assertEquals(formatted, Profiles.readContent(profile));

        // The JSON is unfinished, so the check must show an error dialog.
        activity.getBinding().editor.setText("{\"log\": ");
        shadowOf(activity).clickMenuItem(R.id.action_check);
        assertEquals(activity.getString(R.string.error_title), title(ShadowDialog.getLatestDialog()));
    }

    private static NewProfileActivity newProfile(String name, boolean remote, String url) {
        NewProfileActivity activity = Robolectric.buildActivity(NewProfileActivity.class).setup().get();
        ActivityAddProfileBinding binding = activity.getBinding();
        binding.name.getEditText().setText(name);
        // setText with filtering off switches the type dropdown to remote without showing its
        // suggestions.
        if (remote) {
            ((MaterialAutoCompleteTextView) binding.type.getEditText()).setText(activity.getString(R.string.profile_type_remote), false);
            binding.remoteURL.getEditText().setText(url);
        }
        binding.createProfile.performClick();
        return activity;
    }

    /**
     * Returns the first profile with exactly this name, or null when no profile has it.
     */
    private static Profile find(String name) {
        for (Profile profile : Profiles.list()) {
            if (profile.name.equals(name)) {
                return profile;
            }
        }
        return null;
    }

    private static String[] names(MainActivity main) {
        RecyclerView list = main.findViewById(R.id.profileList);
        layout(list);
        String[] names = new String[list.getChildCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = ((TextView) list.getChildAt(i).findViewById(R.id.profile_name)).getText().toString();
        }
        return names;
    }

    /**
     * Idling first lets pending adapter updates land. A fixed 1080 by 20000 pixel layout then
     * gives the RecyclerView room to create a child for every row these tests produce.
     */
    private static void layout(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
    }

    /**
     * The title view is looked up with the appcompat id, because it sits in the appcompat alert
     * dialog layout.
     */
    private static String title(Dialog dialog) {
        return ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /**
     * Polls up to 500 rounds of 10 ms, about five seconds, idling the main looper after each
     * sleep, and fails if the condition still does not hold.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
