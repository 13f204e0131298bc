/*
 * Groups two sets of tests under the Enclosed runner: Plain runs on the JVM alone, while OnAndroid
 * needs Robolectric for handlers, loopers, views and camera characteristics. Most tests build a
 * MultiCallback from a kind number and a target and check which target behaviour that kind
 * reaches, such as back handling, option lookup, future completion, session notifications, menu
 * callbacks and alpha updates. Others cover how RecyclerViewUpdater keeps holder positions and
 * flags, chip accessibility nodes, and dynamic ranges read from camera characteristics. recorder
 * builds interface proxies that write each call into a shared list, so a test can assert the exact
 * order of calls across several objects.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;

import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.stream.IntStream;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

@RunWith(Enclosed.class)
public class HelpersATest {

    /**
     * Runs with the default JUnit runner, so nothing here may touch Android framework classes that
     * need Robolectric.
     */
    public static class Plain {
        @Test
        public void backCallbackRunsTheTargetOfItsKind() {
            List<String> calls = new ArrayList<>();
            new BackCallbackAdapter(0, (OnBackBlock) () -> calls.add("block")).onBackInvoked();
            new BackCallbackAdapter(1, (BackHandler) () -> calls.add("handler")).onBackInvoked();
            new BackCallbackAdapter(2, (Runnable) () -> calls.add("runnable")).onBackInvoked();
            new BackCallbackAdapter(7, (BackRunnable) () -> calls.add("back")).onBackInvoked();
            assertEquals(Arrays.asList("block", "handler", "runnable", "back"), calls);
            // The adapter accepts a null target when built, and the NullPointerException is
            // expected only once onBackInvoked runs.
            assertThrows(NullPointerException.class, () -> new BackCallbackAdapter(0, null).onBackInvoked());
        }

        @Test
        public void onlyKind19ReadsItsBundle() {
            // The bundle holds two levels for one option. Kind 19 is expected to return the
            // REQUIRED value 2 from get and the OPTIONAL value 1 from getAtLevel.
            ConfigOption size = new ConfigOption("size");
            OptionBundle bundle = new OptionBundle(Map.of(size, Map.of(OptionLevel.OPTIONAL, 1, OptionLevel.REQUIRED, 2)));
            MultiCallback options = new MultiCallback(19, bundle);
            assertEquals(2, options.get(size));
            assertEquals(1, options.getAtLevel(size, OptionLevel.OPTIONAL));
            // With any other kind the bundle is ignored: contains is false, getOrDefault falls
            // back to 9, and get throws IllegalArgumentException.
            MultiCallback other = new MultiCallback(3, bundle);
            assertFalse(other.contains(size));
            assertEquals(9, other.getOrDefault(size, 9));
            assertThrows(IllegalArgumentException.class, () -> other.get(size));
        }

        @Test
        public void completerAttachesOnce() {
            ChainedFuture chain = new ChainedFuture();
            MultiCallback resolver = new MultiCallback(26, chain);
            ResultCompleter completer = new ResultCompleter();
            // With kind 26 the completer attaches to the chain and gets back a label naming the
            // chain. A second attach on the same callback throws IllegalStateException.
            assertEquals("FutureChain[" + chain + "]", resolver.attachCompleter(completer));
            assertThrows(IllegalStateException.class, () -> resolver.attachCompleter(new ResultCompleter()));
            CombinedListFuture list = new CombinedListFuture();
            MultiCallback listResolver = new MultiCallback(1, list);
            // With kind 1 the label names the callback itself, not the CombinedListFuture it
            // wraps.
            assertEquals("ListFuture[" + listResolver + "]", listResolver.attachCompleter(completer));
        }

        @Test
        public void successHandsTheOutputToTheProcessorUnlessReleased() {
            // Runnable::run executes each task on the calling thread, so the delivered output
            // appears in processor.outputs as soon as onSuccess returns.
            DefaultProcessor processor = new DefaultProcessor(Runnable::run);
            MultiCallback callback = new MultiCallback(1, new SettingDescriptor(processor));
            OutputResourceImpl first = new OutputResourceImpl();
            callback.onSuccess(first);
            assertEquals(List.of(first), processor.outputs);
            // Once the processor is marked released, a new output is expected to be closed instead
            // of delivered.
            processor.released.set(true);
            OutputResourceImpl second = new OutputResourceImpl();
            callback.onSuccess(second);
            assertTrue(second.closed);
            // Kind 1 rejects a null output with a NullPointerException, while kind 8 with a null
            // target is expected to accept null without throwing.
            assertThrows(NullPointerException.class, () -> callback.onSuccess(null));
            new MultiCallback(8, null).onSuccess(null);
        }

        @Test
        public void notifyOthersFailsEarlierAndClosesLaterNodes() {
            List<String> calls = new ArrayList<>();
            SessionNode a = node(calls, "a"), b = node(calls, "b"), n = node(calls, "n"), c = node(calls, "c"), x = node(calls, "x");
            SessionGroup group = new SessionGroup();
            group.callbacks.add(recorder(SessionCallback.class, calls, "group."));
            // Node n reports, with a, b, a, n, c as the first list and x, n, c as the second. The
            // test expects onFailed for a and b (a once despite appearing twice), onConfigured for
            // the group, and onClosed for x, with no call for c or n.
            new MultiCallback(16, new SessionQuirk()).notifyOthers(n, new ArrayList<>(List.of(a, b, a, n, c)), new ArrayList<>(List.of(x, n, c)), group);
            assertEquals(List.of("a.onFailed", "b.onFailed", "group.onConfigured", "x.onClosed"), calls);
            calls.clear();
            // Kind 16 with a null target still tells the group onConfigured but leaves a and x
            // alone. Kind 10 passes the failure to n as onFailed and closes it.
            new MultiCallback(16, null).notifyOthers(n, new ArrayList<>(List.of(a)), new ArrayList<>(List.of(x)), group);
            new MultiCallback(10, n).onFailure(new IOException());
            assertEquals(List.of("group.onConfigured", "n.onFailed"), calls);
            assertTrue(n.closed);
        }

        @Test
        public void subMenuCallbacksGoToThePresenter() {
            ActionPresenter presenter = new ActionPresenter();
            presenter.menu = new MenuModel();
            List<String> calls = new ArrayList<>();
            presenter.callback = recorder(SubMenuListener.class, calls, "");
            MultiCallback callback = new MultiCallback(0, presenter);
            SubMenuModel sub = new SubMenuModel(presenter.menu, new MenuEntry(42));
            // The presenter's own root menu is not a submenu, so the call returns false and
            // nothing is recorded.
            assertFalse(callback.onSubMenuOpened(presenter.menu));
            // Opening a SubMenuModel built on entry 42 stores 42 as the open submenu id, returns
            // true, and is passed on to the presenter's callback.
            assertTrue(callback.onSubMenuOpened(sub));
            assertEquals(42, presenter.openSubMenuId);
            // Closing the submenu closes the root menu and is passed on as well, giving exactly
            // the two recorded calls.
            callback.onMenuClosed(sub, false);
            assertTrue(presenter.menu.closed);
            assertEquals(List.of("onSubMenuOpened", "onMenuClosed"), calls);
        }

        @Test
        public void itemSelectionGoesToToolbarOrPopupListener() {
            Toolbar toolbar = new Toolbar();
            ActionMenuView menuView = new ActionMenuView();
            menuView.onMenuItemClickListener = new ToolbarMenuClickAdapter(toolbar);
            List<String> calls = new ArrayList<>();
            menuView.menuBuilderCallback = recorder(MenuCallback.class, calls, "");
            MultiCallback callback = new MultiCallback(5, menuView);
            // Kind 5 passes onModeChanged to the menu view's builder callback.
            callback.onModeChanged(null);
            // When the toolbar's selection handler returns true, selection stops there and the
            // window callback records nothing.
            toolbar.selectionHandler = () -> true;
            assertTrue(callback.onItemSelected(null, null));
            toolbar.selectionHandler = () -> false;
            // When the handler returns false, selection goes through the relay to the host's
            // window callback. The recorder logs it with its arguments [0, null] because the first
            // argument is an Integer.
            toolbar.onMenuItemClickListener = new ToolbarClickRelay(new ToolbarHost(recorder(Window.Callback.class, calls, "")));
            assertTrue(callback.onItemSelected(null, null));
            assertEquals(List.of("onModeChanged", "onMenuItemSelected[0, null]"), calls);
            PopupMenuModel popup = new PopupMenuModel();
            // Kind 1 with a popup menu returns false without a listener and takes the listener's
            // true once one is set.
            assertFalse(new MultiCallback(1, popup).onItemSelected(null, null));
            popup.listener = item -> true;
            assertTrue(new MultiCallback(1, popup).onItemSelected(null, null));
        }

        static SessionNode node(List<String> calls, String name) {
            SessionNode node = new SessionNode();
            node.listener = recorder(SessionCallback.class, calls, name + ".");
            return node;
        }
    }

    /**
     * Records name + method (+ arguments when the first is a number) and answers true.
     */
    @SuppressWarnings("unchecked")
    static <T> T recorder(Class<T> type, List<String> calls, String name) {
        // Arrays.toString lists every argument, so a call such as onItemsAdded(1, 1) is recorded
        // as "onItemsAdded[1, 1]".
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> calls.add(name + method.getName() + (args[0] instanceof Integer ? Arrays.toString(args) : "")));
    }

    /**
     * Runs under Robolectric because these tests build real Handler, Looper, View and
     * CameraCharacteristics objects.
     */
    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        final Context context = RuntimeEnvironment.getApplication();

        @Test
        public void sessionFailureReleasesOnlyOpeningClosedOrReleasing() {
            // stops counts calls to the opener's stop hook. All three failures below call it, for
            // a total of 3.
            int[] stops = new int[1];
            SessionOpener opener = new SessionOpener(() -> stops[0]++);
            SessionController opening = new SessionController(opener, SessionState.OPENING);
            // An IOException while OPENING moves the controller to RELEASED, a
            // CancellationException leaves a CLOSED one CLOSED, and an OPENED controller keeps its
            // state.
            new MultiCallback(8, opening).onFailure(new IOException());
            assertEquals(SessionState.RELEASED, opening.state);
            SessionController cancelled = new SessionController(opener, SessionState.CLOSED);
            new MultiCallback(8, cancelled).onFailure(new CancellationException());
            assertEquals(SessionState.CLOSED, cancelled.state);
            SessionController opened = new SessionController(opener, SessionState.OPENED);
            new MultiCallback(8, opened).onFailure(new IOException());
            assertEquals(SessionState.OPENED, opened.state);
            assertEquals(3, stops[0]);
        }

        @Test
        public void hoverPostsTaskClosingTheNextMenu() {
            CascadingPopup popup = new CascadingPopup(new Handler(Looper.getMainLooper()));
            MenuModel hovered = new MenuModel(), next = new MenuModel();
            popup.shownMenus.addAll(List.of(new ShownMenu(new MenuModel()), new ShownMenu(hovered), new ShownMenu(next)));
            MultiCallback callback = new MultiCallback(0, popup);
            // The first menu hovered is not among the shown menus, so no message is posted.
            callback.onItemHoverEnter(new MenuModel(), new MenuEntry(1));
            assertFalse(popup.handler.hasMessages(0));
            // Hovering the second of three shown menus posts a message with what 0 and the hovered
            // menu as token, due 200 ms from now.
            callback.onItemHoverEnter(hovered, new MenuEntry(1));
            assertTrue(popup.handler.hasMessages(0, hovered));
            assertEquals(Duration.ofMillis(SystemClock.uptimeMillis() + 200), shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());
            // Hover exit removes that pending message. Hovering again and advancing the clock 200
            // ms lets it run, which closes the menu shown after the hovered one.
            callback.onItemHoverExit(hovered, null);
            assertFalse(popup.handler.hasMessages(0));
            callback.onItemHoverEnter(hovered, new MenuEntry(1));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            assertTrue(next.closed);
        }

        @Test
        public void dynamicRangesComeFromProfiles() {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            // Characteristics without dynamic range profiles yield the shared
            // DefaultDynamicRanges.INSTANCE.
            assertSame(DefaultDynamicRanges.INSTANCE, MultiCallback.fromCharacteristics(new CharacteristicsCompat(characteristics)));
            DynamicRangeProfiles profiles = new DynamicRangeProfiles(new long[] {DynamicRangeProfiles.HLG10, 0, 0});
            shadowOf(characteristics).set(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES, profiles);
            // With profiles set, the result is a kind 12 MultiCallback whose ProfilesBackedRanges
            // target holds the same profiles object.
            MultiCallback ranges = MultiCallback.fromCharacteristics(new CharacteristicsCompat(characteristics));
            assertEquals(12, ranges.kind);
            assertSame(profiles, ((ProfilesBackedRanges) ranges.target).profiles);
            // At SDK 32 the profiles are ignored and the default instance comes back. The finally
            // block restores 35 so later tests see that level again.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
            try {
                assertSame(DefaultDynamicRanges.INSTANCE, MultiCallback.fromCharacteristics(new CharacteristicsCompat(characteristics)));
            } finally {
                ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
            }
        }

        /**
         * Attached holders become children of the view, and detached ones go into the recycler's
         * cache, so tests cover both places the updater must search.
         */
        ViewHolder holder(RecyclerView view, int position, boolean attached) {
            ViewHolder holder = new ViewHolder(new View(context));
            holder.position = position;
            if (attached) {
                view.addView(holder.itemView);
            } else {
                view.recycler.cachedViews.add(holder);
            }
            return holder;
        }

        @Test
        public void moveAndAddOffsetPositions() {
            RecyclerView view = new RecyclerView(context);
            List<ViewHolder> holders = IntStream.range(0, 7).mapToObj(i -> holder(view, i, true)).toList();
            ViewHolder cached = holder(view, 3, false);
            // Moving from 2 to 5 puts the item at 2 at position 5 and shifts 3, 4 and 5 down by
            // one, giving [0, 1, 5, 2, 3, 4, 6]. The cached holder at 3 becomes 2.
            new RecyclerViewUpdater(view).offsetPositionsForMove(2, 5);
            assertEquals(List.of(0, 1, 5, 2, 3, 4, 6), holders.stream().map(h -> h.position).toList());
            assertEquals(2, cached.position);
            assertTrue(view.state.structureChanged && view.itemsAddedOrRemoved);
            // An ignored holder keeps position 0 when two items are added at 0, while holder 1
            // moves to 3. The cached holder goes from 2 to 4, and its pre-layout position is
            // expected to be 5.
            holders.get(0).addFlags(ViewHolder.FLAG_IGNORE);
            new RecyclerViewUpdater(view).offsetPositionsForAdd(0, 2);
            assertEquals(List.of(0, 3), holders.subList(0, 2).stream().map(h -> h.position).toList());
            assertEquals(4, cached.position);
            assertEquals(5, cached.preLayoutPosition);
        }

        @Test
        public void markUpdatedFlagsHalfOpenRange() {
            RecyclerView view = new RecyclerView(context);
            List<ViewHolder> holders = IntStream.range(3, 8).mapToObj(i -> holder(view, i, true)).toList();
            ViewHolder cachedIn = holder(view, 6, false), cachedOut = holder(view, 7, false);
            // markUpdated(4, 3, "p") covers positions 4, 5 and 6, so holders 3 and 7 keep no flag,
            // no payload and clean insets.
            new RecyclerViewUpdater(view).markUpdated(4, 3, "p");
            for (ViewHolder holder : holders) {
                boolean in = holder.position >= 4 && holder.position <= 6;
                assertEquals(in ? ViewHolder.FLAG_UPDATE : 0, holder.flags);
                assertEquals(in ? List.of("p") : List.of(), holder.payloads);
                assertEquals(in, ((LayoutParams) holder.itemView.getLayoutParams()).insetsDirty);
            }
            // The cached holder at 6 gets FLAG_UPDATE and leaves the cache, while the one at 7
            // stays cached.
            assertEquals(ViewHolder.FLAG_UPDATE, cachedIn.flags);
            assertEquals(List.of(cachedOut), view.recycler.cachedViews);
            assertTrue(view.itemsChanged);
        }

        @Test
        public void findViewHolderSkipsRemovedAndHidden() {
            RecyclerView view = new RecyclerView(context);
            // The removed holder at position 1 is skipped in favour of the visible one, and the
            // only holder at 2 is hidden, so the lookup returns null.
            holder(view, 1, true).addFlags(ViewHolder.FLAG_REMOVED);
            ViewHolder visible = holder(view, 1, true);
            view.childHelper.hidden.add(holder(view, 2, true).itemView);
            RecyclerViewUpdater updater = new RecyclerViewUpdater(view);
            assertSame(visible, updater.findViewHolder(1));
            assertNull(updater.findViewHolder(2));
            List<String> calls = new ArrayList<>();
            view.itemRangeObserver = recorder(ItemRangeObserver.class, calls, "");
            // Each op's start equals its command value, so the first recorded argument shows which
            // command reached which observer method. Command 3 reaches none of them.
            for (int cmd : new int[] {UpdateOp.ADD, UpdateOp.REMOVE, 3, UpdateOp.UPDATE, UpdateOp.MOVE}) {
                updater.dispatchUpdate(new UpdateOp(cmd, cmd, 1));
            }
            assertEquals(List.of("onItemsAdded[1, 1]", "onItemsRemoved[2, 1]", "onItemsUpdated[4, 1]", "onItemsMoved[8, 1]"), calls);
        }

        @Test
        public void appearingAndDisappearingItemsAreQueued() {
            RecyclerView view = new RecyclerView(context);
            RecyclerViewUpdater updater = new RecyclerViewUpdater(view);
            ViewHolder added = holder(view, 0, true);
            // With no earlier position, an appearing holder is faded to alpha 0 and queued as a
            // pending addition.
            updater.animateAppearance(added, null, new ViewHolderPosition());
            assertEquals(0f, added.itemView.getAlpha(), 0f);
            assertEquals(List.of(added), view.itemAnimator.pendingAdditions);
            ViewHolder gone = new ViewHolder(new View(context));
            gone.addFlags(ViewHolder.FLAG_REMOVED);
            view.recycler.scrap.add(gone);
            // A removed scrap holder is taken out of scrap, hidden in the child helper and queued
            // as a pending removal.
            updater.animateDisappearance(gone, new ViewHolderPosition(), null);
            assertTrue(view.recycler.scrap.isEmpty());
            assertTrue(view.childHelper.isHidden(gone.itemView));
            assertEquals(List.of(gone), view.itemAnimator.pendingRemovals);
            // removeAnimatedView(1) is expected to leave one child, with the disappeared view no
            // longer marked hidden.
            updater.removeAnimatedView(1);
            assertEquals(1, view.getChildCount());
            assertFalse(view.childHelper.isHidden(gone.itemView));
        }

        @Test
        public void chipListsCloseIconOnlyWhenItCanBeClicked() {
            // A Material3 theme is applied because Chip needs Material theme attributes when it is
            // built.
            Chip chip = new Chip(new ContextThemeWrapper(context, com.google.android.material.R.style.Theme_Material3_Light));
            chip.setText("Work");
            ChipAccessibilityHelper helper = new ChipAccessibilityHelper(chip, chip);
            ArrayList<Integer> ids = new ArrayList<>();
            // Without a clickable close icon only virtual view 0, the chip body, is listed. A
            // visible icon with a click listener adds view 1.
            helper.getVisibleVirtualViews(ids);
            assertEquals(List.of(0), ids);
            chip.setCloseIconVisible(true);
            chip.setOnCloseIconClickListener(v -> { });
            ids.clear();
            helper.getVisibleVirtualViews(ids);
            assertEquals(List.of(0, 1), ids);
            NodeInfo body = new NodeInfo(AccessibilityNodeInfo.obtain());
            helper.onPopulateNodeForVirtualView(0, body);
            // The body node's description is empty, while the close icon's is built from the chip
            // text as "Remove Work" and offers the click action.
            assertEquals("", body.info.getContentDescription());
            NodeInfo close = new NodeInfo(AccessibilityNodeInfo.obtain());
            helper.onPopulateNodeForVirtualView(1, close);
            assertEquals("Remove Work", close.info.getContentDescription().toString());
            assertTrue(close.info.getActionList().contains(NodeActions.CLICK));
            // An explicit close-icon description replaces the text-based one when the same node is
            // filled again.
            chip.setCloseIconContentDescription("Drop");
            helper.onPopulateNodeForVirtualView(1, close);
            assertEquals("Drop", close.info.getContentDescription().toString());
        }

        @Test
        public void alphaListenerScalesFractionTo255() {
            ExpandableHolder holder = new ExpandableHolder(new GradientDrawable());
            AlphaViewTarget target = new AlphaViewTarget(new View(context));
            // Start and end values are both 0.5, so any fraction gives 0.5. setCurrentFraction(0f)
            // triggers both listeners right away.
            ValueAnimator animator = ValueAnimator.ofFloat(0.5f, 0.5f);
            animator.addUpdateListener(new TargetAlphaListener(0, holder));
            animator.addUpdateListener(new TargetAlphaListener(1, target));
            animator.setCurrentFraction(0f);
            // Kind 0 scales 0.5 by 255 to 127.5, stored as 127 in the background alpha, and also
            // keeps 0.5 on the holder. Kind 1 sets the view's alpha to 0.5.
            assertEquals(127, holder.background.getAlpha());
            assertEquals(0.5f, holder.alpha, 0f);
            assertEquals(0.5f, target.view.getAlpha(), 0f);
        }
    }
}
