package unnamed;

import kotlin.Unit;

/**
 * The blocks of the app's navigation options. ANIM_DEFAULTS and POP_UP_TO_DEFAULTS keep the
 * defaults they are given; PARENT_SELECTOR maps a destination to its parent.
 */
public final class NavOptionsInit extends Lambda implements Callback {
    public static final NavOptionsInit ANIM_DEFAULTS = new NavOptionsInit(0);
    public static final NavOptionsInit POP_UP_TO_DEFAULTS = new NavOptionsInit(1);
    public static final NavOptionsInit PARENT_SELECTOR = new NavOptionsInit(2);

    public final int kind;

    public NavOptionsInit(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return kind == 2 ? ((NavDestination) value).parent : Unit.INSTANCE;
    }
}
