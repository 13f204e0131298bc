/*
 * Packs many unrelated callback interfaces into one class: the int kind picks which behaviour a
 * method performs, and target holds the object that behaviour acts on. The constructors fill
 * target in one of three ways: the caller passes it directly, it is looked up in a quirk registry,
 * or it is created fresh as a set, deque or locked value. Menu methods forward clicks, hovers and
 * open or close events to presenter, toolbar or popup objects. Future callbacks react to session
 * open failures and deliver outputs to a processor. The option-reading methods all delegate to
 * getBundle(). Methods cast target without checking its type, so each instance must be built with
 * the target type its kind expects.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.DynamicRangeProfiles;
import android.os.Build;
import android.os.Handler;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.Window;


import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.CancellationException;

public class MultiCallback implements MenuHoverListener, SubMenuListener, MenuCallback, FutureCallback, ReadableOptions, BundleBacked, PagerListener, CompleterResolver {
    // Selects which of the implemented behaviours this instance performs.
    public final int kind;
    // The object the selected behaviour works on.
    public final Object target;

    /**
     * Stores the target as given, so the caller must pass an object of the type that this kind's
     * methods cast it to.
     */
    public MultiCallback(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    /**
     * Kinds 16 and 28 store a quirk looked up by class, which may be null. Kind 23 wraps a nested
     * kind-28 instance built from the same registry. Any other kind stores the override quirk's
     * value, or null when that quirk is missing.
     */
    public MultiCallback(QuirkSet registry, int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 16:
                this.target = (SessionQuirk) registry.get(SessionQuirk.class);
                return;
            case 23:
                this.target = new MultiCallback(registry, 28);
                return;
            case 28:
                this.target = (OutputQuirk) registry.get(OutputQuirk.class);
                return;
            default:
                OverrideQuirk quirk = (OverrideQuirk) registry.get(OverrideQuirk.class);
                this.target = quirk == null ? null : quirk.value;
                return;
        }
    }

    /**
     * Returns a kind-12 wrapper around the camera's dynamic range profiles when they are
     * available. Otherwise, including on API 33+ devices that report no profiles, it returns the
     * shared DefaultDynamicRanges instance.
     */
    public static MultiCallback fromCharacteristics(CharacteristicsCompat characteristics) {
        MultiCallback ranges;
        int i = Build.VERSION.SDK_INT;
        // Below TIRAMISU the characteristic is never queried, so the profiles stay null.
        DynamicRangeProfiles dynamicRangeProfiles = i >= Build.VERSION_CODES.TIRAMISU ? characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) : null;
        if (dynamicRangeProfiles != null) {
            // Profiles are non-null only when i >= TIRAMISU (API 33), so this check holds here.
            SettingFactory.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", i >= Build.VERSION_CODES.TIRAMISU);
            ranges = new MultiCallback(12, new ProfilesBackedRanges(dynamicRangeProfiles));
        } else {
            ranges = null;
        }
        if (ranges != null) {
            return ranges;
        }
        return DefaultDynamicRanges.INSTANCE;
    }

    /**
     * The pager scroll, selection and state callbacks are no-ops in this class.
     */
    @Override // unnamed.PagerListener
    public void onScrolled(int i, float f) {
    }

    /**
     * On a failed future, kind 8 stops the controller's tracker and may release the session, and
     * kind 9 logs and then throws. Kind 10 closes the node's session and reports the node as
     * failed, and any other kind only logs a warning.
     */
    @Override // unnamed.ResultCallback
    public final void onFailure(Throwable th) {
        Object obj = this.target;
        switch (this.kind) {
            case 8:
                // The stop, the state read and the release all happen while holding the
                // controller's lock, so code that locks the same object sees them as one step.
                synchronized (((SessionController) obj).lock) {
                    ((SessionController) obj).tracker.target.stop();
                    // Only ordinals 3, 5 and 6 react. In those states a CancellationException is
                    // ignored, so only a real failure releases the session.
                    switch (EnumHelper.ordinalOf(((SessionController) obj).state)) {
                        case 3:
                        case 5:
                        case 6:
                            if (!(th instanceof CancellationException)) {
                                Logger.warn("CaptureSession", "Opening session with fail ".concat(EnumHelper.nameOf(((SessionController) obj).state)), th);
                                ((SessionController) obj).release();
                                return;
                            }
                            return;
                        default:
                            return;
                    }
                }
            case 9:
                Logger.error("ProcessingCaptureSession", "open session failed ", th);
                // Whatever checkValue does, this case never returns normally: throw null raises a
                // NullPointerException.
                EnumHelper.checkValue(obj);
                throw null;
            case 10:
                SessionNode node = (SessionNode) obj;
                // Closes the session first, then passes the node itself to its own listener's
                // onFailed.
                node.closeSession();
                node.listener.onFailed(node);
                return;
            default:
                Logger.warn("SurfaceProcessorNode", "Downstream node failed to provide Surface.", th);
                return;
        }
    }

    @Override // unnamed.ResultCallback
    public final void onSuccess(Object obj) {
        Object obj2 = this.target;
        // Only the default kind acts on success; kinds 8, 9 and 10 ignore the result.
        switch (this.kind) {
            case 8:
                break;
            case 9:
                break;
            case 10:
                break;
            default:
                OutputResource output = (OutputResource) obj;
                // getClass() works as a null check here: a null output throws NullPointerException
                // before any work is done.
                output.getClass();
                DefaultProcessor processor = ((SettingDescriptor) obj2).processor;
                // A processor that is already released gets no work, and the output is closed at
                // once so it is not left open.
                if (processor.released.get()) {
                    ((OutputResourceImpl) output).close();
                } else {
                    // Otherwise both runnables handed to execute capture the same output, with
                    // their behaviour chosen by their own kinds, 22 and 15.
                    processor.execute(new SwitchRunnable(processor, 22, output), new ValueRunnable(15, output));
                }
                break;
        }
    }

    /**
     * Attaches the completer to the target future exactly once. A second call fails checkState
     * because completer is no longer null. The returned label names the chain for kind 26, but for
     * any other kind it names this callback, not the list future.
     */
    @Override // unnamed.CompleterResolver
    public final String attachCompleter(ResultCompleter completer) {
        Object obj;
        Object obj2 = this.target;
        switch (this.kind) {
            case 26:
                ChainedFuture chain = (ChainedFuture) obj2;
                obj = chain.completer;
                SettingFactory.checkState("The result can only set once!", obj == null);
                chain.completer = completer;
                return "FutureChain[" + chain + "]";
            default:
                CombinedListFuture listFuture = (CombinedListFuture) obj2;
                obj = listFuture.completer;
                SettingFactory.checkState("The result can only set once!", obj == null);
                listFuture.completer = completer;
                return "ListFuture[" + this + "]";
        }
    }

    /**
     * A closing submenu also closes its whole root menu, with false passed to close. The
     * presenter's callback, if set, then receives the original menu and flag.
     */
    @Override // unnamed.SubMenuListener
    public final void onMenuClosed(MenuModel menu, boolean z) {
        if (menu instanceof SubMenuModel) {
            menu.getRoot().close(false);
        }
        SubMenuListener listener = ((ActionPresenter) this.target).callback;
        if (listener != null) {
            listener.onMenuClosed(menu, z);
        }
    }

    /**
     * Every option read below goes through getBundle(), so for any kind other than 19 they all see
     * the empty bundle.
     */
    @Override
    public final void forEachOption(OptionVisitor visitor) {
        getBundle().forEachOption(visitor);
    }

    @Override
    public final Set getLevels(ConfigOption option) {
        return getBundle().getLevels(option);
    }

    @Override // unnamed.PagerListener
    public void onSelected(int i) {
    }

    @Override
    public final OptionLevel getLevel(ConfigOption option) {
        return getBundle().getLevel(option);
    }

    @Override
    public final Object getAtLevel(ConfigOption option, OptionLevel level) {
        return getBundle().getAtLevel(option, level);
    }

    @Override
    public final Object get(ConfigOption option) {
        return getBundle().get(option);
    }

    @Override
    public final Object getOrDefault(ConfigOption option, Object defaultValue) {
        return getBundle().getOrDefault(option, defaultValue);
    }

    /**
     * Only kind 19 casts target to a bundle. Every other kind answers with OptionBundles.EMPTY and
     * never touches target.
     */
    @Override
    public final OptionBundle getBundle() {
        switch (this.kind) {
            case 19:
                return (OptionBundle) this.target;
            default:
                return OptionBundles.EMPTY;
        }
    }

    @Override // unnamed.PagerListener
    public void onStateChanged(int i) {
    }

    /**
     * The SessionQuirk target acts as a switch. When it is present, nodes listed before node in
     * firstList get onFailed, then the group's callbacks receive node, then nodes before node in
     * secondList get onClosed. When it is null, only the forward to the group happens.
     */
    public final void notifyOthers(SessionNode node, ArrayList firstList, ArrayList secondList, SessionGroup group) {
        Object obj = this.target;
        if (((SessionQuirk) obj) != null) {
            // A LinkedHashSet drops repeated nodes but keeps list order, so each earlier node is
            // notified once, in order.
            LinkedHashSet earlierNodes = new LinkedHashSet();
            Iterator it = firstList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                SessionNode other = (SessionNode) it.next();
                // The scan stops at node itself, compared by identity. For firstList [A, B, node,
                // C], only A and B are collected. If node is absent, the whole list is collected.
                if (other == node) {
                    break;
                } else {
                    earlierNodes.add(other);
                }
            }
            Iterator it2 = earlierNodes.iterator();
            while (it2.hasNext()) {
                SessionNode other = (SessionNode) it2.next();
                // A null entry in the list throws NullPointerException here, before onFailed is
                // called.
                other.getClass();
                other.onFailed(other);
            }
        }
        // Forwarding falls between the two passes, so the first-list nodes are failed before the
        // group callbacks see node, and the second-list nodes are closed after.
        SessionDispatcher.forward(group.callbacks, node);
        if (((SessionQuirk) obj) != null) {
            LinkedHashSet laterNodes = new LinkedHashSet();
            Iterator it3 = secondList.iterator();
            while (true) {
                if (!it3.hasNext()) {
                    break;
                }
                SessionNode other = (SessionNode) it3.next();
                // Uses the same identity cutoff at node as the first pass.
                if (other == node) {
                    break;
                } else {
                    laterNodes.add(other);
                }
            }
            Iterator it4 = laterNodes.iterator();
            while (it4.hasNext()) {
                SessionNode other = (SessionNode) it4.next();
                other.getClass();
                other.onClosed(other);
            }
        }
    }

    @Override
    public final Set listOptions() {
        return getBundle().listOptions();
    }

    @Override
    public final boolean contains(ConfigOption option) {
        return getBundle().contains(option);
    }

    /**
     * Only kind 5 forwards, and only when the ActionMenuView's menuBuilderCallback is set; any
     * other kind does nothing.
     */
    @Override // unnamed.MenuCallback
    public final void onModeChanged(MenuModel menu) {
        switch (this.kind) {
            case 5:
                MenuCallback callback = ((ActionMenuView) this.target).menuBuilderCallback;
                if (callback != null) {
                    callback.onModeChanged(menu);
                }
                return;
            default:
                return;
        }
    }

    /**
     * The presenter's own root menu returns false and records nothing. Any other menu is cast to
     * SubMenuModel, and its item id becomes openSubMenuId before the presenter's callback is
     * asked. If there is no callback, the result is false.
     */
    @Override // unnamed.SubMenuListener
    public final boolean onSubMenuOpened(MenuModel menu) {
        if (menu == ((ActionPresenter) this.target).menu) {
            return false;
        }
        ((ActionPresenter) this.target).openSubMenuId = ((SubMenuModel) menu).item.id;
        SubMenuListener listener = ((ActionPresenter) this.target).callback;
        if (listener != null) {
            return listener.onSubMenuOpened(menu);
        }
        return false;
    }

    /**
     * Kind 5 routes the click through the toolbar. Any other kind treats target as a popup model
     * and returns its listener's answer, or false when no listener is set.
     */
    @Override // unnamed.MenuCallback
    public final boolean onItemSelected(MenuModel menu, MenuItem menuItem) {
        switch (this.kind) {
            case 5:
                MenuItemClickCallback clickCallback = ((ActionMenuView) this.target).onMenuItemClickListener;
                if (clickCallback == null) {
                    return false;
                }
                // The click callback must be the toolbar adapter, or this cast throws
                // ClassCastException.
                Toolbar toolbar = ((ToolbarMenuClickAdapter) clickCallback).toolbar;
                // selectionHandler gets the first chance at the selection. Once it consumes it,
                // onMenuItemClickListener is not consulted.
                if (toolbar.selectionHandler.handleSelection()) {
                    return true;
                }
                ToolbarItemClickListener listener = toolbar.onMenuItemClickListener;
                // Forwards with Window.FEATURE_OPTIONS_PANEL, and returns false when no listener is
                // set.
                return listener != null && ((ToolbarClickRelay) listener).host.callback.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem);
            default:
                PopupItemClickListener popupListener = ((PopupMenuModel) this.target).listener;
                if (popupListener != null) {
                    return popupListener.onMenuItemClick(menuItem);
                }
                return false;
        }
    }

    /**
     * Removes only callbacks and messages posted with this menu as their token, leaving pending
     * tasks for other menus in place.
     */
    @Override // unnamed.MenuHoverListener
    public final void onItemHoverExit(MenuModel menu, MenuItem menuItem) {
        ((CascadingPopup) this.target).handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Schedules a task 200 ms after the hover, handing it the shown menu that follows the hovered
     * one.
     */
    @Override // unnamed.MenuHoverListener
    public final void onItemHoverEnter(MenuModel menu, MenuEntry item) {
        Handler handler = ((CascadingPopup) this.target).handler;
        // A null token clears every pending callback on the handler, so an earlier hover's task is
        // dropped before a new one can be posted.
        handler.removeCallbacksAndMessages(null);
        int size = ((CascadingPopup) this.target).shownMenus.size();
        int i = 0;
        while (true) {
            // This is a linear search by identity through shownMenus, leaving i at -1 when the
            // hovered menu is not shown.
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((CascadingPopup) this.target).shownMenus.get(i).menu) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not shown gets no new task, even though every pending task was already
        // cleared above.
        if (i == -1) {
            return;
        }
        // With three shown menus and the hovered one at index 1, i2 is 2 and the menu at index 2
        // is passed. At index 2, i2 equals the size, so null is passed. The task uses menu as its
        // token, which is what onItemHoverExit removes.
        int i2 = i + 1;
        ((CascadingPopup) this.target).handler.postAtTime(new DelayedMenuTask(this, i2 < ((CascadingPopup) this.target).shownMenus.size() ? ((CascadingPopup) this.target).shownMenus.get(i2) : null, item, menu, 0), menu, SystemClock.uptimeMillis() + 200);
    }

    /**
     * Kinds 14 and 15 look up quirks in QuirkRegistry.instance, kind 20 starts an empty
     * LinkedHashSet, and kind 25 wraps a fresh Object in a LockedValue. Any other kind starts an
     * empty ArrayDeque.
     */
    public MultiCallback(int kind) {
        this.kind = kind;
        switch (kind) {
            case 14:
                this.target = (HardwareQuirk) QuirkRegistry.instance.get(HardwareQuirk.class);
                return;
            case 15:
                this.target = (DeviceQuirk) QuirkRegistry.instance.get(DeviceQuirk.class);
                return;
            case 20:
                this.target = new LinkedHashSet<>();
                return;
            case 25:
                Object obj = new Object();
                this.target = new LockedValue(obj);
                return;
            default:
                this.target = new ArrayDeque<>();
                return;
        }
    }
}
