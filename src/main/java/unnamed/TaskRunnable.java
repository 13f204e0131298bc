/*
 * Packs many small deferred jobs into one Runnable. kind selects the job, and first and second
 * carry its two inputs, cast to the types that job needs when run executes. Jobs include finishing
 * a fragment transition, rethrowing a strict-mode violation and scheduling profile installation.
 * Others notify table observers, chain a sequential executor, forward or cancel work futures,
 * notify state listeners and apply highlight spans. The rest set up a camera preview with barcode
 * analysis and advance a progress bar. Nothing checks kind against the argument types, so a
 * mismatched pair fails with ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.WorkInfo;

import com.blacksquircle.ui.editorkit.widget.TextProcessor;
import com.ralsavo.dev.databinding.DialogProgressbarBinding;

import io.nekohasekai.sfa.ui.profile.QRScanActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch in run; values without their own case, such as 1, take the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object target = this.first;
        Object argument = this.second;
        switch (this.kind) {
            case 0:
                EffectInfo transitionInfo = (TransitionEffectInfo) target;
                FragmentOperation operation = (FragmentOperation) argument;
                ColorStateListLoader.requireParam("$transitionInfo", transitionInfo);
                ColorStateListLoader.requireParam("$operation", operation);
                // The transition is completed before logging, so the log line is only informative.
                // The line appears only when verbose logging is on for that tag.
                transitionInfo.complete();
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            case 2:
                String name = (String) target;
                PolicyViolation violation = (PolicyViolation) argument;
                ColorStateListLoader.requireParam("$violation", violation);
                // The violation is logged and then thrown, so it propagates out of whichever
                // thread runs this task.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + name, violation);
                throw violation;
            case 3:
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) argument;
                Handler handler;
                profileInstallerInitializer.getClass();
                // On Android P and later the handler comes from AsyncHandlers.createAsync; earlier
                // releases use a plain Handler on the main looper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    handler = AsyncHandlers.createAsync(Looper.getMainLooper());
                } else {
                    handler = new Handler(Looper.getMainLooper());
                }
                // nextInt(1000) yields 0 to 999, so the ContextTask runs 5000 to 5999 ms after
                // posting; a draw of 250 gives 5250 ms.
                handler.postDelayed(new ContextTask(context, 1), new Random().nextInt(Math.max(1000, 1)) + 5000);
                return;
            case 4:
                InvalidationClient client = (InvalidationClient) target;
                String[] tables = (String[]) argument;
                ColorStateListLoader.requireParam("this$0", client);
                ColorStateListLoader.requireParam("$tables", tables);
                TableTracker tracker = client.tracker;
                // Observers receive a copy of the table names, so later writes to the caller's
                // array do not reach them.
                String[] copyOf = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                ColorStateListLoader.requireParam("tables", copyOf);
                // Holding the observers lock keeps the collection from changing while it is
                // iterated; the loop leaves only through the return once no entries remain.
                synchronized (tracker.observers) {
                    try {
                        Iterator it = tracker.observers.iterator();
                        while (true) {
                            ObserverIterator observerIterator = (ObserverIterator) it;
                            if (!observerIterator.hasNext()) {
                                return;
                            }
                            Map.Entry entry = (Map.Entry) observerIterator.next();
                            ColorStateListLoader.requireValue("(observer, wrapper)", entry);
                            TableObserver observer = (TableObserver) entry.getKey();
                            ObserverEntry wrapper = (ObserverEntry) entry.getValue();
                            observer.getClass();
                            wrapper.notifyByTableNames(copyOf);
                        }
                    } finally {
                    }
                }
            case 5:
                Runnable runnable = (Runnable) target;
                SequentialExecutor sequentialExecutor = (SequentialExecutor) argument;
                ColorStateListLoader.requireParam("$command", runnable);
                ColorStateListLoader.requireParam("this$0", sequentialExecutor);
                // scheduleNext runs in finally, so the executor moves on to its next queued
                // command even if this one throws.
                try {
                    runnable.run();
                    return;
                } finally {
                    sequentialExecutor.scheduleNext();
                }
            case 6:
                WorkRunner workRunner = (WorkRunner) target;
                Future future = (ListenableResult) argument;
                // The inner future is cancelled only when the runner's own result has been
                // cancelled; otherwise it is left running.
                if (workRunner.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                    return;
                }
                return;
            case 7:
                TokenScheduler tokenScheduler = (TokenScheduler) target;
                WorkToken token = (WorkToken) argument;
                ColorStateListLoader.requireParam("this$0", tokenScheduler);
                ColorStateListLoader.requireParam("$token", token);
                // The work tied to this token is stopped with the timeout stop reason.
                tokenScheduler.launcher.stopWork(token, WorkInfo.STOP_REASON_TIMEOUT);
                return;
            case 8:
                List list = (List) target;
                StateTracker stateTracker = (StateTracker) argument;
                ColorStateListLoader.requireParam("$listenersList", list);
                ColorStateListLoader.requireParam("this$0", stateTracker);
                Iterator it2 = list.iterator();
                // Listeners are called in list order, each with the tracker's currentState as read
                // at that call.
                while (it2.hasNext()) {
                    ((StateListener) it2.next()).onStateChanged(stateTracker.currentState);
                }
                return;
            case 9:
                FutureForwarder forwarder = (FutureForwarder) target;
                SettableResult settable = (SettableResult) argument;
                // A cancelled forwarder future cancels the settable result instead, so startWork
                // is not called for a cancelled run.
                if (!(forwarder.future.value instanceof CancelledState)) {
                    settable.setFuture(forwarder.work.startWork());
                    return;
                } else {
                    settable.cancel(true);
                    return;
                }
            case 10:
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                ListenableResult innerFuture = (ListenableResult) argument;
                ColorStateListLoader.requireParam("this$0", constraintTrackingWorker);
                ColorStateListLoader.requireParam("$innerFuture", innerFuture);
                // Under the lock, unmet constraints make the result a RetryOutcome and ignore
                // innerFuture; otherwise the result follows innerFuture.
                synchronized (constraintTrackingWorker.lock) {
                    try {
                        if (constraintTrackingWorker.areConstraintsUnmet) {
                            SettableResult resultFuture = constraintTrackingWorker.future;
                            ColorStateListLoader.requireValue("future", resultFuture);
                            resultFuture.set(new RetryOutcome());
                            return;
                        }
                        constraintTrackingWorker.future.setFuture(innerFuture);
                        return;
                    } finally {
                    }
                }
            case 11:
                HighlightRunner highlightRunner = (HighlightRunner) target;
                List spans = (List) argument;
                ColorStateListLoader.requireParam("this$0", highlightRunner);
                ColorStateListLoader.requireParam("$syntaxHighlightSpans", spans);
                // Spans are applied only while the executor is not shut down, so results arriving
                // after shutdown are dropped.
                if (!highlightRunner.executor.isShutdown()) {
                    highlightRunner.output.applySpans(spans);
                    return;
                }
                return;
            case 12:
                TextProcessor textProcessor = (TextProcessor) target;
                ColorStateListLoader.requireParam("this$0", textProcessor);
                // Only an empty collection lets this return normally; its first element, if any,
                // is passed to Unchecked.fail.
                Iterator it3 = textProcessor.y0.iterator();
                if (it3.hasNext()) {
                    Unchecked.fail(it3.next());
                    throw null;
                }
                return;
            case 13:
                QRScanActivity qRScanActivity = (QRScanActivity) target;
                Future providerFuture = (ListenableResult) argument;
                ColorStateListLoader.requireParam(new LongArrayStringDecoder(new long[]{8772122805341135367L, 6826489704178105184L}).toString(), qRScanActivity);
                ColorStateListLoader.requireParam(new LongArrayStringDecoder(new long[]{7592864657454130190L, -2941297753013127903L, 5443664272321492624L, 2395219321324111286L}).toString(), providerFuture);
                CameraBinder cameraBinder;
                // A failing get on the provider future goes to showError and ends the job before
                // any camera setup.
                try {
                    Object result = providerFuture.get();
                    ColorStateListLoader.requireNonNull(result);
                    cameraBinder = (CameraBinder) result;
                } catch (Exception e) {
                    qRScanActivity.showError(e);
                    return;
                }
                qRScanActivity.frameAnalyzer = cameraBinder;
                // Preview and analysis use cases are each built from a copied options bundle and
                // validated before use; the preview takes its surface from the binding's preview
                // view.
                ConfigBuilder previewBuilder = new ConfigBuilder(5);
                PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.copyOf(previewBuilder.options));
                ConfigChecks.validate(previewConfig);
                PreviewCase preview = new PreviewCase(previewConfig);
                preview.surfaceExecutor = PreviewCase.DEFAULT_EXECUTOR;
                new LongArrayStringDecoder(new long[]{8782168127415204280L, -239061217710209863L, 5180051975523991748L}).toString();
                preview.setSurfaceProvider(qRScanActivity.getBinding().previewView.getSurfaceProvider());
                qRScanActivity.previewView = preview;
                ConfigBuilder analysisBuilder = new ConfigBuilder(3);
                AnalysisConfig analysisConfig = new AnalysisConfig(OptionsBundle.copyOf(analysisBuilder.options));
                ConfigChecks.validate(analysisConfig);
                AnalysisCase analysisCase = new AnalysisCase(analysisConfig);
                new LongArrayStringDecoder(new long[]{6404015105126727493L, 4145538867236336870L, -6105058685628286418L}).toString();
                qRScanActivity.barcodeScanner = analysisCase;
                // The analyzer reports to the activity's success and failure listeners and is run
                // on the activity's executor.
                CodeAnalyzer codeAnalyzer = new CodeAnalyzer(qRScanActivity.successListener, qRScanActivity.failureListener);
                qRScanActivity.cameraController = codeAnalyzer;
                AnalysisCase scanner = qRScanActivity.barcodeScanner;
                // Each activity field is checked for null before use, and a missing one is
                // reported through throwUninitialized.
                if (scanner == null) {
                    ColorStateListLoader.throwUninitialized(new LongArrayStringDecoder(new long[]{-1909121868413218478L, -1167353106101799740L, -1412651283154103856L}).toString());
                    throw null;
                }
                ExecutorService executorService = qRScanActivity.executor;
                if (executorService == null) {
                    ColorStateListLoader.throwUninitialized(new LongArrayStringDecoder(new long[]{-5912667628382837640L, -8517058121118924951L, 6182516406495766588L}).toString());
                    throw null;
                }
                scanner.setAnalyzer(executorService, codeAnalyzer);
                CameraBinder binder = qRScanActivity.frameAnalyzer;
                if (binder == null) {
                    ColorStateListLoader.throwUninitialized(new LongArrayStringDecoder(new long[]{-7977809087068175417L, 9199537481989642944L, -1507916727506666158L}).toString());
                    throw null;
                }
                // Earlier use cases are unbound first, then preview and analysis are bound
                // together to the activity's lifecycle with the default camera choice.
                binder.unbindAll();
                try {
                    CameraBinder boundBinder = qRScanActivity.frameAnalyzer;
                    if (boundBinder == null) {
                        ColorStateListLoader.throwUninitialized(new LongArrayStringDecoder(new long[]{1549100971282971027L, 2900685746647377210L, 2659829450412005849L}).toString());
                        throw null;
                    }
                    CameraChoice cameraChoice = CameraChoice.DEFAULT;
                    CameraUseCase[] useCases = new CameraUseCase[2];
                    PreviewCase boundPreview = qRScanActivity.previewView;
                    if (boundPreview == null) {
                        ColorStateListLoader.throwUninitialized(new LongArrayStringDecoder(new long[]{6959505155340372832L, -1364903686339450130L, -5608037246177231583L}).toString());
                        throw null;
                    }
                    useCases[0] = boundPreview;
                    AnalysisCase boundScanner = qRScanActivity.barcodeScanner;
                    if (boundScanner != null) {
                        useCases[1] = boundScanner;
                        BoundCamera camera = boundBinder.bindToLifecycle(qRScanActivity, cameraChoice, useCases);
                        new LongArrayStringDecoder(new long[]{3400763662574885027L, 6581734679474209353L, -1468138216427031053L, 3818573058030957033L}).toString();
                        // The bound camera is kept on the activity; any exception thrown while
                        // binding goes to showError instead.
                        qRScanActivity.scanOptions = camera;
                        return;
                    }
                    ColorStateListLoader.throwUninitialized(new LongArrayStringDecoder(new long[]{-4127489221700911098L, 4913211909509205846L, 439595314300128444L}).toString());
                    throw null;
                } catch (Exception e2) {
                    qRScanActivity.showError(e2);
                    return;
                }
            default:
                DialogProgressbarBinding dialogProgressbarBinding = (DialogProgressbarBinding) target;
                AtomicInteger atomicInteger = (AtomicInteger) argument;
                // addAndGet returns the incremented count, so a counter at 4 sets the bar to 5,
                // and the atomic step keeps concurrent increments from being lost.
                dialogProgressbarBinding.progress.setProgress(atomicInteger.addAndGet(1));
                return;
        }
    }
}
