package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.ralsavo.dev.R;
import com.ralsavo.dev.databinding.DialogProgressbarBinding;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import kotlin.Unit;

@RunWith(Enclosed.class)
public class HelpersBTest {

    public static class Plain {

        @Test
        public void criticalPathReachesAcrossOwners() {
            GraphOwner a = new GraphOwner(5);
            a.end.offset = 2;
            // The end node reached at 10 + 5 = 15 outweighs the candidate 15 - 2 = 13.
            assertEquals(15, CriticalPathCalculator.computeMax(a.start, 10));
            a.end.offset = -4;
            assertEquals(19, CriticalPathCalculator.computeMax(a.start, 10));
            GraphOwner b = new GraphOwner(10);
            b.start.offset = 6;
            a.start.dependencies.add(b.start);
            a.start.dependencies.add(a.end);
            assertEquals(26, CriticalPathCalculator.computeMax(a.start, 10));

            a.start.offset = 3;
            assertEquals(12, CriticalPathCalculator.computeMin(a.end, 20));
            assertEquals(7, CriticalPathCalculator.computeMin(new RootGraph(5).end, 7));
        }

        private static byte[] bytes(int... values) {
            byte[] out = new byte[values.length];
            for (int i = 0; i < values.length; i++) {
                out[i] = (byte) values[i];
            }
            return out;
        }

        /**
         * A dex with only a header, the string and type ids, and the string data; each string starts with its length.
         */
        private static DexReader dex(int[] types, byte[]... strings) {
            ByteBuffer b = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
            int typeIds = 0x70 + 4 * strings.length;
            b.putInt(0x38, strings.length).putInt(0x3C, 0x70).putInt(0x40, types.length).putInt(0x44, typeIds);
            for (int i = 0; i < types.length; i++) {
                b.putInt(typeIds + 4 * i, types[i]);
            }
            b.position(typeIds + 4 * types.length);
            for (int i = 0; i < strings.length; i++) {
                b.putInt(0x70 + 4 * i, b.position());
                b.put(strings[i]).put((byte) 0);
            }
            return new DexReader(b.array());
        }

        @Test
        public void stringPoolReadsDexStringsAndTypes() {
            byte[] longString = new byte[202];
            longString[0] = (byte) 0xC8;
            longString[1] = 1;
            java.util.Arrays.fill(longString, 2, 202, (byte) 'a');
            DexReader reader = dex(new int[]{0, 1},
                    bytes(5, 'L', 'a', '/', 'B', ';'),
                    bytes(3, 0xC3, 0xA9, 0xC0, 0x80, 0xE2, 0x82, 0xAC),
                    longString);
            StringPool strings = new StringPool(reader, 0);
            assertEquals(3, strings.size());
            assertEquals("La/B;", strings.get(0));
            assertEquals("\u00e9\u0000\u20ac", strings.get(1));
            assertEquals("a".repeat(200), strings.get(2));
            assertEquals(List.of("La/B;", "\u00e9\u0000\u20ac"), new StringPool(reader, 1));
            assertThrows(IndexOutOfBoundsException.class, () -> strings.get(3));
            assertThrows(IndexOutOfBoundsException.class, () -> new StringPool(reader, 1).get(-1));
        }

        @Test
        public void stringPoolRejectsBadBytes() {
            String zero = assertThrows(IllegalArgumentException.class,
                    () -> new StringPool(dex(new int[0], bytes(1, 0x00)), 0).get(0)).getMessage();
            assertTrue(zero, zero.contains("0x00") && zero.contains("" + (0x70 + 5)));
            String continuation = assertThrows(IllegalArgumentException.class,
                    () -> new StringPool(dex(new int[0], bytes(1, 0xC3, 0x41)), 0).get(0)).getMessage();
            assertTrue(continuation, continuation.contains("0x41"));
            String overlong = assertThrows(IllegalArgumentException.class,
                    () -> new StringPool(dex(new int[0], bytes(1, 0xC1, 0x81)), 0).get(0)).getMessage();
            assertTrue(overlong, overlong.contains("0x81"));
        }

        @Test
        public void regexMatchGroupEqualityUsesValueAndRange() {
            RegexMatchGroup group = new RegexMatchGroup("ab", new IndexRange(1, 2));
            assertEquals(group, new RegexMatchGroup("ab", new IndexRange(1, 2)));
            assertEquals(group.hashCode(), new RegexMatchGroup("ab", new IndexRange(1, 2)).hashCode());
            assertNotEquals(group, new RegexMatchGroup("ab", new IndexRange(1, 3)));
            assertNotEquals(group, new RegexMatchGroup("ac", new IndexRange(1, 2)));
        }

        @Test
        public void deferredCompletesOnceAndDefaultKindCompletesIt() throws Exception {
            DeferredCompletion deferred = new DeferredCompletion();
            assertEquals(Unit.INSTANCE, new DashboardDispatcher(deferred, 1, "first").invoke(new Throwable()));
            assertFalse(deferred.complete("second"));
            assertEquals("first", deferred.get());
            DeferredCompletion empty = new DeferredCompletion();
            assertTrue(empty.complete(null));
            assertTrue(empty.isDone());
            assertNull(empty.get());
        }

        @Test
        public void conscryptServedIsAtLeast21() {
            assertTrue(ConscryptUtil.isConscryptAtLeast21());
        }

        @Test
        public void sequentialTaskSchedulesNextEvenWhenItThrows() {
            List<Runnable> pending = new ArrayList<>();
            SequentialExecutor executor = new SequentialExecutor(pending::add);
            AtomicInteger ran = new AtomicInteger();
            executor.execute(() -> {
                throw new IllegalStateException("boom");
            });
            executor.execute(ran::incrementAndGet);
            assertEquals(1, pending.size());
            assertThrows(IllegalStateException.class, () -> pending.get(0).run());
            pending.get(1).run();
            assertEquals(1, ran.get());
        }

        @Test
        public void workResultKindsFollowCancellation() throws Exception {
            WorkRunner runner = new WorkRunner();
            SettableResult running = new SettableResult();
            new TaskRunnable(runner, 6, running).run();
            assertFalse(running.isCancelled());
            runner.resultFuture.cancel(false);
            new TaskRunnable(runner, 6, running).run();
            assertTrue(running.isCancelled());

            SettableResult done = new SettableResult();
            done.set("done");
            SettableResult forwarded = new SettableResult();
            new TaskRunnable(new FutureForwarder(new SettableResult(), () -> done), 9, forwarded).run();
            assertEquals("done", forwarded.get());
            SettableResult cancelled = new SettableResult();
            cancelled.cancel(true);
            SettableResult skipped = new SettableResult();
            new TaskRunnable(new FutureForwarder(cancelled, () -> {
                throw new AssertionError("started");
            }), 9, skipped).run();
            assertTrue(skipped.isCancelled());

            ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
            worker.areConstraintsUnmet = true;
            new TaskRunnable(worker, 10, done).run();
            assertTrue(worker.future.get() instanceof RetryOutcome);
        }

        @Test
        public void listenersAndHighlightKinds() {
            StateTracker tracker = new StateTracker();
            tracker.currentState = "on";
            List<Object> seen = new ArrayList<>();
            StateListener listener = seen::add;
            new TaskRunnable(List.of(listener, listener), 8, tracker).run();
            assertEquals(List.of("on", "on"), seen);

            TableTracker tables = new TableTracker();
            List<Object> invalidated = new ArrayList<>();
            TableObserver observer = invalidated::add;
            tables.observers.put(observer, new ObserverEntry(observer, new String[]{"profiles", "logs"}));
            new TaskRunnable(new InvalidationClient(tables), 4, new String[]{"Profiles", "other"}).run();
            assertEquals(List.of(Set.of("profiles")), invalidated);

            List<List> applied = new ArrayList<>();
            ExecutorService executor = Executors.newSingleThreadExecutor();
            HighlightRunner runner = new HighlightRunner(executor, applied::add);
            new TaskRunnable(runner, 11, List.of("span")).run();
            executor.shutdown();
            new TaskRunnable(runner, 11, List.of("late")).run();
            assertEquals(List.of(List.of("span")), applied);
        }

        @Test
        public void dispatcherStoresResultByOrdinal() {
            FragmentResultSetter setter = new FragmentResultSetter();
            new DashboardDispatcher(ResultCode.START_SERVICE, 3, "failed").invoke(setter);
            assertEquals("failed", setter.strings.get(ResultCode.START_SERVICE.ordinal()));
        }

        @Test
        public void navOptionsPopUpToStartOnlyOutsideTheCurrentHierarchy() {
            NavGraph root = new NavGraph(1);
            NavDestination home = new NavDestination(2);
            home.parent = root;
            root.start = home;
            NavGraph sub = new NavGraph(3);
            sub.parent = root;
            NavController controller = new NavController(root);

            NavOptionsBuilder builder = new NavOptionsBuilder();
            new DashboardDispatcher(sub, 0, controller).invoke(builder);
            assertEquals(-1, builder.popUpToId);
            assertEquals(-1, builder.anim.left);
            assertEquals(-1, builder.anim.bottom);

            NavDestination elsewhere = new NavDestination(5);
            elsewhere.parent = new NavGraph(4);
            controller.currentDestination = elsewhere;
            builder = new NavOptionsBuilder();
            new DashboardDispatcher(sub, 0, controller).invoke(builder);
            assertEquals(2, builder.popUpToId);
            assertFalse(builder.popUpToInclusive);

            builder = new NavOptionsBuilder();
            new DashboardDispatcher(home, 0, controller).invoke(builder);
            assertEquals(-1, builder.popUpToId);
        }
    }

    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {

        private static PreviewTransform transform(int width, int height, int rotation) {
            PreviewTransform transform = new PreviewTransform();
            transform.cropRect = new Rect(0, 0, width, height);
            transform.surfaceSize = new Size(width, height);
            transform.sensorRotation = rotation;
            transform.cropMode = CropMode.FIT_START;
            return transform;
        }

        private static void assertMaps(Matrix matrix, Rect rect, float left, float top, float right, float bottom) {
            RectF mapped = new RectF(rect);
            matrix.mapRect(mapped);
            float[] actual = {mapped.left, mapped.top, mapped.right, mapped.bottom};
            assertArrayEquals(new float[]{left, top, right, bottom}, actual, 0.01f);
        }

        @Test
        public void previewTransformRotatesAndMirrorsTheCrop() {
            assertEquals(new Size(480, 640), transform(640, 480, 90).getRotatedCropSize());
            assertEquals(new Size(640, 480), transform(640, 480, 0).getRotatedCropSize());

            PreviewTransform transform = transform(300, 600, 0);
            Size source = new Size(1000, 600);
            assertMaps(transform.getTransformMatrix(0, source), transform.cropRect, 0, 0, 300, 600);
            // Rotation 1 mirrors the fitted rect about the source centre: 0..300 becomes 700..1000.
            assertMaps(transform.getTransformMatrix(1, source), transform.cropRect, 700, 0, 1000, 600);

            transform.mirrored = true;
            transform.targetRotation = -1;
            assertThrows(IllegalStateException.class, transform::getSurfaceMatrix);
        }

        @Test
        public void dispatcherRemovesPendingCallback() {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable pending = () -> {
            };
            handler.postDelayed(pending, 1000);
            new DashboardDispatcher(new CallbackHost(handler), 6, pending).invoke(null);
            assertFalse(handler.hasCallbacks(pending));
        }

        @Test
        public void progressKindAdvancesByOne() {
            DialogProgressbarBinding binding = DialogProgressbarBinding.inflate(LayoutInflater.from(
                    new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)));
            AtomicInteger progress = new AtomicInteger(4);
            new TaskRunnable(binding, 1, progress).run();
            assertEquals(5, binding.progress.getProgress());
        }
    }
}
