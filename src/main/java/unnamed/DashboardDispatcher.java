/*
 * A one-argument callback whose behaviour is fixed at construction by kind, with first and second
 * holding the objects that kind needs. invoke casts its argument and both fields per kind:
 * navigation options, a database session, a fragment result, a service status, removing a posted
 * Runnable, or completing a pending result, and returns Unit for all but the session. Kinds 4 and
 * 5 both route a status through dispatchStatus, which updates the overview screen for kind 4 and
 * the start/stop button for any other kind.
 */
package unnamed;

import android.view.View;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.FragmentDashboardBinding;
import com.ralsavo.dev.databinding.FragmentDashboardOverviewBinding;

import io.nekohasekai.sfa.ui.main.DashboardFragment;

import java.util.Iterator;

import kotlin.Unit;

public final class DashboardDispatcher extends Lambda implements Callback {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Argument order is first, kind, second; the arity of 1 passed to the superclass matches
     * invoke's single argument.
     */
    public DashboardDispatcher(Object first, int kind, Object second) {
        super(1);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final void dispatchStatus(ServiceStatus status) {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Stays -1 when status is null, a value no branch below acts on.
        int index = -1;
        switch (kind) {
            case 4: {
                FragmentDashboardOverviewBinding binding = (FragmentDashboardOverviewBinding) first;
                DashboardViewModel viewModel = (DashboardViewModel) second;
                View statusContainer = binding.statusContainer;
                // Each bound view is null-checked with a message before it is used.
                ColorStateListLoader.checkValue(new LongArrayStringDecoder(new long[]{5131710661603565718L, -5167503955199025397L, 3529353668813870326L}).toString(), statusContainer);
                // The container is VISIBLE only while the status is STARTING or STARTED, and GONE
                // otherwise, including for null.
                statusContainer.setVisibility(status == ServiceStatus.STARTING || status == ServiceStatus.STARTED ? View.VISIBLE : View.GONE);
                if (status != null) {
                    // The switch map turns the enum ordinal into a branch index, so branch numbers
                    // need not follow the declaration order of ServiceStatus.
                    index = ServiceStatusSwitchMap.INDEX[status.ordinal()];
                }
                // Branches 1 and 2 each replace whatever fragment holds child_fragment_container;
                // any other index leaves the child fragment and the cards as they are.
                if (index == 1) {
                    View clashModeCard = binding.clashModeCard;
                    ColorStateListLoader.checkValue(new LongArrayStringDecoder(new long[]{5738796601882368552L, -6468872753667846636L, 3182677594095578509L}).toString(), clashModeCard);
                    clashModeCard.setVisibility(View.GONE);
                    View systemProxyCard = binding.systemProxyCard;
                    ColorStateListLoader.checkValue(new LongArrayStringDecoder(new long[]{8651465002003991264L, 5647266277657112351L, -5889697638620496649L}).toString(), systemProxyCard);
                    systemProxyCard.setVisibility(View.GONE);
                    FragmentManagerHelper manager = viewModel.getChildManager();
                    // getClass() forces a NullPointerException here if getChildManager returned
                    // null, before a transaction is built on it.
                    manager.getClass();
                    FragmentTransactionHelper transaction = new FragmentTransactionHelper(manager);
                    transaction.replace(R.id.child_fragment_container, new ProxyModeFragment(), null);
                    transaction.commit(false);
                    return;
                }
                if (index == 2) {
                    // Both connections are opened before the child fragment is swapped; the
                    // overview coroutine starts on the background dispatcher only while the view
                    // model still holds a binding.
                    viewModel.statusConnection.connect();
                    viewModel.modeConnection.connect();
                    FragmentDashboardOverviewBinding overviewBinding = viewModel.binding;
                    if (overviewBinding != null) {
                        ColorStateListLoader.launch(ScopeProvider.lifecycleScope(viewModel), CoroutineDispatchers.BACKGROUND, new OverviewConnectCoroutine(overviewBinding, viewModel, null), 2);
                    }
                    FragmentManagerHelper manager = viewModel.getChildManager();
                    manager.getClass();
                    FragmentTransactionHelper transaction = new FragmentTransactionHelper(manager);
                    transaction.replace(R.id.child_fragment_container, new EmptyFragment(), null);
                    transaction.commit(false);
                    return;
                }
                return;
            }
            default: {
                if (status != null) {
                    index = FabStatusSwitchMap.INDEX[status.ordinal()];
                }
                // Cases 1, 3 and 4 call onStatusChanged before touching the fab; case 2 does not.
                // Cases 1 and 3 set the icon before calling show(true).
                if (index == 1) {
                    ((DashboardFragment) first).onStatusChanged();
                    FragmentDashboardBinding binding = (FragmentDashboardBinding) second;
                    binding.fab.setImageResource(R.drawable.ic_play_arrow_24);
                    binding.fab.show(/* animate */ true);
                    return;
                }
                if (index == 2) {
                    ((FragmentDashboardBinding) second).fab.hide(/* animate */ true);
                    return;
                }
                if (index == 3) {
                    ((DashboardFragment) first).onStatusChanged();
                    FragmentDashboardBinding binding = (FragmentDashboardBinding) second;
                    binding.fab.setImageResource(R.drawable.ic_stop_24);
                    binding.fab.show(/* animate */ true);
                    return;
                }
                // Any other index, including -1 for a null status, leaves the fab untouched.
                if (index != 4) {
                    return;
                }
                ((DashboardFragment) first).onStatusChanged();
                ((FragmentDashboardBinding) second).fab.hide(/* animate */ true);
                return;
            }
        }
    }

    /**
     * Used by invoke for kind 2, where first must hold a DbContext.
     */
    public final Object handleDbSession(DbSession session) {
        ColorStateListLoader.checkParameter("db", session);
        DbContext context = (DbContext) first;
        context.getClass();
        session.attach(null);
        context.getClass();
        throw null;
    }

    @Override
    public final Object invoke(Object object) {
        Unit result = Unit.INSTANCE;
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        // Kind 1, which has no case, and any kind from 7 upward fall to the default branch.
        switch (kind) {
            case 0: {
                NavOptionsBuilder builder = (NavOptionsBuilder) object;
                ColorStateListLoader.checkParameter("$this$navOptions", builder);
                NavOptionsInit init = NavOptionsInit.ANIM_DEFAULTS;
                NavOptionsTemp temp = new NavOptionsTemp();
                // Presetting -1 keeps that value for any field ANIM_DEFAULTS leaves unset.
                temp.enter = -1;
                temp.exit = -1;
                init.invoke(temp);
                // The four-int holder takes temp's enter and exit values in left and top, while
                // right and bottom are reset to -1.
                ViewHolderPosition pos = builder.anim;
                pos.left = temp.enter;
                pos.top = temp.exit;
                pos.right = -1;
                pos.bottom = -1;
                NavDestination dest = (NavDestination) first;
                // Only a NavGraph destination can get a pop-up-to rule; any other destination
                // returns with the animations alone.
                if (dest instanceof NavGraph) {
                    ColorStateListLoader.checkParameter("<this>", dest);
                    NavSequence seq = SequenceUtils.generate(dest, NavOptionsInit.PARENT_SELECTOR);
                    NavController controller = (NavController) second;
                    Iterator it = seq.iterator();
                    NavDestination next;
                    NavDestination cur;
                    // Pop up to the start destination only when no ancestor matches the current parent
                    do {
                        if (!it.hasNext()) {
                            int start = NavHostUtils.findStartDestination(controller.getGraph()).id;
                            NavOptionsInit init2 = NavOptionsInit.POP_UP_TO_DEFAULTS;
                            builder.popUpToId = start;
                            NavArgs args = new NavArgs();
                            init2.invoke(args);
                            // inclusive comes from POP_UP_TO_DEFAULTS applied to a fresh NavArgs,
                            // not from a fixed value.
                            builder.popUpToInclusive = args.inclusive;
                            return result;
                        }
                        next = (NavDestination) it.next();
                        // The current destination is read on every step; when it is null, the
                        // element is compared against null.
                        cur = controller.getCurrentDestination();
                    } while (!ColorStateListLoader.areEqual(next, cur != null ? cur.parent : null));
                }
                return result;
            }
            case 2:
                return handleDbSession((DbSession) object);
            case 3: {
                ResultCode resultCode = (ResultCode) first;
                FragmentResultSetter setter = (FragmentResultSetter) object;
                ColorStateListLoader.checkParameter(new LongArrayStringDecoder(new long[]{-1206444928526512326L, 6313763021537784057L}).toString(), setter);
                // second must be a String or this cast throws ClassCastException; the result code
                // is passed as its ordinal, not as the enum itself.
                setter.setString(resultCode.ordinal(), (String) second);
                return result;
            }
            case 4:
            case 5:
                // For kind 4 first is the overview binding and second the view model; for kind 5
                // first is the DashboardFragment and second its binding.
                dispatchStatus((ServiceStatus) object);
                return result;
            case 6: {
                ((CallbackHost) first).handler.removeCallbacks((Runnable) second);
                return result;
            }
            default: {
                ((PendingResult) first).complete(second);
                return result;
            }
        }
    }
}
