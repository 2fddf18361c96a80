/*
 * Routes callbacks from Flutter message channels, Google Play services location tasks, Android
 * window insets and input content, and camera surface, image and future plumbing to one stored
 * target object. An integer mode picks the branch wherever a method serves more than one role.
 * Each branch casts target to the type it needs, so the mode given at construction must match both
 * the target's type and the interface method that will be called. Some branches feed each other:
 * the camera shutdown branch of describe builds a second dispatcher in mode 27 over the camera
 * repository, and when describe runs on that one, it stores its completer in the repository's
 * deinitCompleter field.
 */
package app.dispatch;

import android.content.ClipData;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.ContentInfo;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputConnection;

import b0.CallbackDispatcher;

import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

import com.google.common.util.concurrent.ListenableFuture;

import e1.CallbackHolder;

import g2.WindowInsetsHolder;
import g2.WindowInsetsImpl;

import h0.CallbackSink;
import h0.CaptureException;
import h0.ImageProcessor;
import h0.ImageProxyHandle;
import h0.SurfaceRequestHandle;
import h0.SurfaceRequestListener;

import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

import n0.ImageAvailableListener;
import n0.ImageReaderProxy;
import n0.SessionConfigHolder;
import n0.TagBundle;

// Shared callback implementation; mode selects which behaviour each callback runs.
public final class TaskDispatcher implements r1.CompleterResolver, BasicMessageChannel.Reply, BasicMessageChannel.MessageHandler, s0.AsyncTransform, p.Transform,
        SurfaceRequestListener, OnCompleteListener, OnSuccessListener, OnFailureListener, ImageAvailableListener, g2.InsetsListener, CallbackSink {
    /**
     * Branch selector, read by applyFunction, onImageAvailable, describe, onMessage, onSuccess and
     * reply; methods without a switch ignore it. A value not listed in a switch falls into that
     * method's default branch.
     */
    public final int mode;
    /**
     * The object every callback acts on, cast fresh in each branch; a target of the wrong type for
     * the chosen mode and method fails with ClassCastException at the cast.
     */
    public final Object target;

    /**
     * Stores the mode and target unchanged; nothing is validated here, so a mismatch only shows up
     * when a callback runs.
     */
    public TaskDispatcher(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Delegates to the target's call and casts its result; if that result is not a
     * ListenableFuture, the cast throws instead of returning.
     */
    @Override
    public ListenableFuture apply(Object input) {
        return (ListenableFuture) ((CallbackDispatcher) this.target).call(input);
    }

    @Override
    public void configureSurface(SurfaceRequestHandle request) {
        // The target is the Flutter surface producer that will back the camera request's preview
        // texture.
        TextureRegistry.SurfaceProducer surfaceProducer = (TextureRegistry.SurfaceProducer) this.target;
        // getClass() here serves only as a null check, so a null request throws before the
        // producer is touched.
        request.getClass();
        TextureRegistry.SurfaceProducer.Callback callback = new n6.SurfaceCallback(request);
        // The callback is registered before the producer is sized or its surface read, so it is in
        // place when the surface is set up.
        surfaceProducer.setCallback(callback);
        Size size = request.resolution;
        // The producer is sized to the request's resolution before getSurface, so the surface
        // handed to the request matches what the camera asked for, for example 1280 by 720.
        surfaceProducer.setSize(size.getWidth(), size.getHeight());
        Surface surface = surfaceProducer.getSurface();
        // This null check stops a null surface from being passed to provideSurface.
        surface.getClass();
        // The surface result is delivered on the direct executor, so no thread is left per request.
        request.provideSurface(surface, q0.ExecutorProvider.directExecutor(), new e1.SurfaceResultConsumer(surface, 2));
    }

    // The second argument is not stored.
    public TaskDispatcher(int mode, Object owner, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * In mode 12 the input goes to the target function unchanged. Every other mode treats the
     * input as a Long key for a lookup, so a non-Long input throws ClassCastException there.
     */
    @Override
    public Object applyFunction(Object input) {
        switch (this.mode) {
            case 12:
                return ((d1.VoidFunction) this.target).invoke(input);
            default:
                return ((l1.ValueLookup) this.target).lookup((Long) input);
        }
    }

    @Override
    public void onImageAvailable(ImageReaderProxy reader) {
        switch (this.mode) {
            case 20:
                // Mode 20: the processor's pending count is raised under its lock before
                // processImage runs, so code reading the count under the same lock already sees
                // this image as outstanding.
                ImageProcessor processor = (ImageProcessor) this.target;
                synchronized (processor.lock) {
                    processor.pendingImageCount++;
                }
                processor.processImage(reader);
                return;
            default:
                c0.CaptureNode captureNode = (c0.CaptureNode) this.target;
                try {
                    // Default mode: only the newest image is acquired, so older queued frames are
                    // not delivered. acquireLatestImage may return null or throw
                    // IllegalStateException, and both cases are handled below.
                    ImageProxyHandle image = reader.acquireLatestImage();
                    StringBuilder builder = new StringBuilder("OnImageAvailableListener: mCurrentRequest ID = ");
                    m0.CaptureRequest request = captureNode.currentRequest;
                    builder.append(request == null ? null : Integer.valueOf(request.requestId));
                    builder.append(", image.isNull = ");
                    builder.append(image == null);
                    // Produces a debug line such as "OnImageAvailableListener: mCurrentRequest ID
                    // = 7, image.isNull = false", or "ID = null" when no request is active.
                    core.CamLog.debug("CaptureNode", builder.toString());
                    if (image != null) {
                        captureNode.handleImage(image);
                        return;
                    }
                    // A null image becomes a capture error with code 2 and no cause for the
                    // current request. With no current request nothing is reported and the call
                    // just returns.
                    m0.CaptureRequest currentRequest = captureNode.currentRequest;
                    if (currentRequest != null) {
                        int requestId = currentRequest.requestId;
                        CaptureException exception = new CaptureException("Failed to acquire latest image", 2, null);
                        captureNode.handleError(new m0.CaptureError(requestId, exception));
                        return;
                    }
                    return;
                } catch (IllegalStateException e) {
                    // Same error path as a null image, but the IllegalStateException is kept as
                    // the cause. When no request is active the exception is swallowed.
                    m0.CaptureRequest failedRequest = captureNode.currentRequest;
                    if (failedRequest != null) {
                        int failedRequestId = failedRequest.requestId;
                        CaptureException failure = new CaptureException("Failed to acquire latest image", 2, e);
                        captureNode.handleError(new m0.CaptureError(failedRequestId, failure));
                        return;
                    }
                    return;
                }
        }
    }

    @Override
    public void setCallback(h0.CameraCallback callback) {
        ((CallbackHolder) this.target).callback = callback;
    }

    /**
     * Delivers content committed by an input method to the target view. It returns true only when
     * the receive helper returns null, and false when that helper returns anything else or when a
     * requested read permission cannot be obtained.
     */
    public boolean commitContent(app.camera.DispatchHolder dispatchHolder, int flags, Bundle bundle) {
        g2.ContentInfoBuilder contentBuilder;
        m.ContentReceiverView view = (m.ContentReceiverView) this.target;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // On API 25 and up, the read-permission flag asks for that permission on the content URI
            // first; if that throws, the content is refused.
            if ((flags & InputConnection.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
                try {
                    ((i2.InputContentInfoWrapper) dispatchHolder.slot).requestPermission();
                } catch (Exception e) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                    return false;
                }
                // The unwrapped platform content info is put into a copy of the caller's bundle,
                // or into a new bundle when none was given, so the caller's bundle is left
                // unmodified.
                Parcelable parcelable = (Parcelable) ((i2.InputContentInfoWrapper) dispatchHolder.slot).unwrap();
                if (bundle == null) {
                    bundle = new Bundle();
                } else {
                    bundle = new Bundle(bundle);
                }
                bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
            }
        }
        // The clip carries one item, the content URI, together with the description from the input
        // content info.
        i2.InputContentInfoWrapper contentInfo = (i2.InputContentInfoWrapper) dispatchHolder.slot;
        ClipData clipData = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        // On API 31 and up a platform-backed builder is used; below that, a compatibility builder
        // gets the clip and source assigned to its fields directly. Both paths mark the source as
        // the input method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentBuilder = new g2.PlatformContentInfoBuilder(clipData, ContentInfo.SOURCE_INPUT_METHOD);
        } else {
            g2.CompatContentInfoBuilder compatBuilder = new g2.CompatContentInfoBuilder();
            contentBuilder = compatBuilder;
            compatBuilder.clip = clipData;
            compatBuilder.source = ContentInfo.SOURCE_INPUT_METHOD;
        }
        contentBuilder.setLinkUri(contentInfo.getLinkUri());
        // The extras passed on are the copied bundle with the content info when the permission
        // branch ran; otherwise they are the caller's bundle as given, which may be null.
        contentBuilder.setExtras(bundle);
        if (g2.ViewContentHelper.performReceiveContent(view, contentBuilder.build()) == null) {
            return true;
        }
        return false;
    }

    @Override
    public WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder insetsHolder) {
        // Keeps the last seen insets on the tracker and notifies consumers only when either value
        // changes. Repeated identical insets dispatches cause no callbacks.
        j2.InsetsTracker tracker = (j2.InsetsTracker) this.target;
        ArrayList consumers = tracker.consumers;
        WindowInsetsImpl impl = insetsHolder.impl;
        // Each tracked value merges the insets for the two type masks passed here via combine; the
        // second line does the same but ignores visibility, so hidden bars still count there.
        x1.InsetValues insets = x1.InsetValues.combine(impl.getInsets(519), impl.getInsets(64));
        x1.InsetValues insetsIgnoringVisibility = x1.InsetValues.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
        if (!insets.equals(tracker.insets) || !insetsIgnoringVisibility.equals(tracker.insetsIgnoringVisibility)) {
            tracker.insets = insets;
            tracker.insetsIgnoringVisibility = insetsIgnoringVisibility;
            // Consumers are visited from last to first, so a consumer that removes itself from the
            // list during onInsetsChanged does not cause the next one to be skipped.
            for (int index = consumers.size() - 1; index >= 0; index--) {
                j2.InsetsConsumer consumer = (j2.InsetsConsumer) consumers.get(index);
                consumer.insets = insets;
                consumer.insetsIgnoringVisibility = insetsIgnoringVisibility;
                consumer.onInsetsChanged();
            }
        }
        // The holder is returned unchanged, so these insets are not consumed and still reach child
        // views.
        return insetsHolder;
    }

    /**
     * Sets up the work behind a completer-backed future and returns a label for it; the returned
     * string is descriptive only and is not the future's result.
     */
    @Override
    public Object describe(r1.Completer completer) {
        switch (this.mode) {
            case 0:
                ((Job) this.target).invokeOnCompletion(new CallbackDispatcher(completer, 11));
                return "Job.asListenableFuture";
            case 14:
                SessionConfigHolder configHolder = (SessionConfigHolder) this.target;
                Integer hash = Integer.valueOf(completer.hashCode());
                TagBundle tagBundle = configHolder.builder.tagBundle;
                // Mode 14: the completer's hash is stored in the session tag bundle under the
                // stream-update key. The same hash appears in the returned label, which links the
                // tag to this future.
                tagBundle.tags.put("androidx.camera.video.VideoCapture.streamUpdate", hash);
                // This flag is shared between the stream-update callback and the cancel listener,
                // so the two can coordinate which of them acts first.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                e1.StreamUpdateCallback streamUpdateCallback = new e1.StreamUpdateCallback(atomicBoolean, completer, configHolder);
                e1.StreamUpdateCancelListener cancelListener = new e1.StreamUpdateCancelListener(atomicBoolean, configHolder, streamUpdateCallback, 3);
                r0.DirectExecutor directExecutor = q0.ExecutorProvider.directExecutor();
                r1.CancellationFuture cancellationFuture = completer.cancellationFuture;
                // The cancel listener is attached only when the completer exposes a cancellation
                // future, and it runs on the direct executor.
                if (cancellationFuture != null) {
                    cancellationFuture.addListener(cancelListener, directExecutor);
                }
                configHolder.builder.addCallback(streamUpdateCallback);
                // Gives a label such as "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]"
                // for a completer whose hash is 6699, since %x prints lowercase hex.
                return String.format("%s[0x%x]", new Object[]{"androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode())});
            case 19:
                h0.CameraInstance cameraInstance = (h0.CameraInstance) this.target;
                // Mode 19: shutdown first cancels initialisation, then resets the rotation
                // provider, but only if it was ever created, so shutdown does not create it just
                // to tear it down.
                cameraInstance.initializer.cancel();
                if (cameraInstance.rotationProvider.isInitialized()) {
                    h0.RotationProvider rotationProvider = cameraInstance.rotationProvider.getValue();
                    synchronized (rotationProvider.lock) {
                        rotationProvider.orientationListener.disable();
                        rotationProvider.listeners.clear();
                        // A rotation of -1 is stored together with the cleared listeners, all
                        // under the provider's lock, so readers never see a disabled listener with
                        // a stale rotation.
                        rotationProvider.rotation = -1;
                    }
                }
                n0.CameraRepository repository = cameraInstance.repository;
                ListenableFuture deinitFuture;
                synchronized (repository.lock) {
                    // With no cameras, an existing deinit future is reused, or an already
                    // completed null-result future when none exists, so nothing new is started.
                    if (repository.cameras.isEmpty()) {
                        deinitFuture = repository.deinitFuture;
                        if (deinitFuture == null) {
                            deinitFuture = s0.CompletedFuture.NULL_RESULT;
                        }
                    } else {
                        deinitFuture = repository.deinitFuture;
                        if (deinitFuture == null) {
                            // With cameras present, one deinit future is created lazily and cached
                            // on the repository, so repeated shutdown calls share it. Its
                            // completer is captured through a mode 27 dispatcher.
                            deinitFuture = FutureAdapter.getFuture(new TaskDispatcher(repository, 27));
                            repository.deinitFuture = deinitFuture;
                        }
                        // Every camera is moved to the releasing set and released, and each
                        // release attaches a completion action bound to the repository and that
                        // camera. The map is then cleared, all inside the repository lock.
                        repository.releasingCameras.addAll(repository.cameras.values());
                        for (n0.CameraHandle camera : repository.cameras.values()) {
                            camera.release().addListener(new l1.ActionRunnable(14, repository, camera), q0.ExecutorProvider.directExecutor());
                        }
                        repository.cameras.clear();
                    }
                }
                // Shutdown continues on the camera instance's executor once repository
                // deinitialisation completes; the completer given to this call is passed to that
                // follow-up task.
                deinitFuture.addListener(new b4.TaskRunnable(12, cameraInstance, completer), cameraInstance.executor);
                return "CameraX shutdownInternal";
            case 24:
                ((AtomicReference) this.target).set(completer);
                return "mReleasedFuture";
            case 27:
                n0.CameraRepository cameraRepository = (n0.CameraRepository) this.target;
                synchronized (cameraRepository.lock) {
                    // Mode 27: the completer is published under the repository lock, the same lock
                    // the shutdown branch holds while it creates this future.
                    cameraRepository.deinitCompleter = completer;
                }
                return "CameraRepository-deinit";
            default:
                a1.DataFetcher fetcher = (a1.DataFetcher) this.target;
                // Default mode: the fetch runs on the background executor, and the label carries
                // the uptime at scheduling, for example "<fetcher> [fetch@123456]".
                q0.ExecutorProvider.backgroundExecutor().execute(new l1.ActionRunnable(18, fetcher, completer));
                return fetcher + " [fetch@" + SystemClock.uptimeMillis() + "]";
        }
    }

    /**
     * Answers the Flutter result from a location settings check. A failed task, or a successful
     * one with a null response, reports the locationServicesDisabled error.
     */
    @Override
    public void onComplete(Task task) {
        e4.SettingsCheckHandler handler = (e4.SettingsCheckHandler) this.target;
        MethodChannel.Result result = handler.result;
        if (!task.isSuccessful()) {
            d4.ErrorCodes disabledError = d4.ErrorCodes.locationServicesDisabled;
            result.error(disabledError.toString(), disabledError.toDescription(), null);
            return;
        }
        LocationSettingsResponse locationSettingsResponse = (LocationSettingsResponse) task.getResult();
        if (locationSettingsResponse != null) {
            LocationSettingsStates locationSettingsStates = locationSettingsResponse.getLocationSettingsStates();
            // A null states object counts as neither GPS nor network usable, so the reply is
            // false; for example, GPS off with network on gives true.
            boolean gpsUsable = locationSettingsStates != null && locationSettingsStates.isGpsUsable();
            boolean networkUsable = locationSettingsStates != null && locationSettingsStates.isNetworkLocationUsable();
            result.success(Boolean.valueOf(gpsUsable || networkUsable));
            return;
        }
        d4.ErrorCodes missingResultError = d4.ErrorCodes.locationServicesDisabled;
        result.error(missingResultError.toString(), missingResultError.toDescription(), null);
    }

    /**
     * The exception argument is not used; the callback always gets errorWhileAcquiringPosition,
     * after a fixed log line.
     */
    @Override
    public void onFailure(Exception exception) {
        c4.PositionCallback positionCallback = (c4.PositionCallback) this.target;
        Log.e("Geolocator", "Error trying to get last the last known GPS location");
        positionCallback.onError(d4.ErrorCodes.errorWhileAcquiringPosition);
    }

    /**
     * Both modes decode a list whose element 0 is a Long instance identifier. They register a new
     * object under that identifier and reply with a wrapped null on success, or with a
     * three-element error list.
     */
    @Override
    public void onMessage(Object message, BasicMessageChannel.Reply reply) {
        switch (this.mode) {
            case 4:
                b4.GeocoderProxyApi geocoderApi = (b4.GeocoderProxyApi) this.target;
                reply.getClass();
                message.getClass();
                List args = (List) message;
                Object identifierArg = args.get(0);
                identifierArg.getClass();
                // Arguments are decoded outside the try, so a missing element or a wrong type
                // throws to the caller instead of becoming an error reply.
                long identifier = ((Long) identifierArg).longValue();
                List wrapped;
                try {
                    a4.InstanceManager instanceManager = geocoderApi.registrar.instanceManager;
                    geocoderApi.getClass();
                    b4.GeocoderWrapper geocoder = new b4.GeocoderWrapper(geocoderApi);
                    instanceManager.ensureOpen();
                    instanceManager.addInstance(geocoder, identifier);
                    wrapped = x.ReplyLists.wrap(null);
                } catch (Throwable error) {
                    // A PigeonError keeps its own code, message and details. Any other throwable
                    // becomes its simple class name, its toString, and a text giving its cause and
                    // stack trace.
                    if (error instanceof a4.PigeonError) {
                        a4.PigeonError pigeonError = (a4.PigeonError) error;
                        wrapped = CollectionsKt.listOf(pigeonError.code, pigeonError.message, pigeonError.details);
                    } else {
                        wrapped = CollectionsKt.listOf(error.getClass().getSimpleName(), error.toString(), StringUtil.concat("Cause: ", error.getCause(), ", Stacktrace: ", Log.getStackTraceString(error)));
                    }
                }
                reply.reply(wrapped);
                return;
            default:
                a4.GeographicBoundsApi boundsApi = (b4.GeographicBoundsProxyApi) this.target;
                reply.getClass();
                message.getClass();
                List boundsArgs = (List) message;
                Object boundsIdentifierArg = boundsArgs.get(0);
                boundsIdentifierArg.getClass();
                long boundsIdentifier = ((Long) boundsIdentifierArg).longValue();
                Object firstArg = boundsArgs.get(1);
                firstArg.getClass();
                // Elements 1 to 4 must each be a Double; they are passed to the bounds constructor
                // in list order.
                double firstValue = ((Double) firstArg).doubleValue();
                Object secondArg = boundsArgs.get(2);
                secondArg.getClass();
                double secondValue = ((Double) secondArg).doubleValue();
                Object thirdArg = boundsArgs.get(3);
                thirdArg.getClass();
                double thirdValue = ((Double) thirdArg).doubleValue();
                Object fourthArg = boundsArgs.get(4);
                fourthArg.getClass();
                double fourthValue = ((Double) fourthArg).doubleValue();
                List boundsWrapped;
                try {
                    a4.InstanceManager boundsInstanceManager = boundsApi.registrar.instanceManager;
                    a4.GeographicBounds bounds = new a4.GeographicBounds(firstValue, secondValue, thirdValue, fourthValue);
                    boundsInstanceManager.ensureOpen();
                    boundsInstanceManager.addInstance(bounds, boundsIdentifier);
                    boundsWrapped = x.ReplyLists.wrap(null);
                } catch (Throwable boundsError) {
                    if (boundsError instanceof a4.PigeonError) {
                        a4.PigeonError boundsPigeonError = (a4.PigeonError) boundsError;
                        boundsWrapped = CollectionsKt.listOf(boundsPigeonError.code, boundsPigeonError.message, boundsPigeonError.details);
                    } else {
                        boundsWrapped = CollectionsKt.listOf(boundsError.getClass().getSimpleName(), boundsError.toString(), StringUtil.concat("Cause: ", boundsError.getCause(), ", Stacktrace: ", Log.getStackTraceString(boundsError)));
                    }
                }
                reply.reply(boundsWrapped);
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        switch (this.mode) {
            case 16:
                // Mode 16: once the settings check succeeds, location updates start with the
                // updater's stored request; the settings response itself is not inspected.
                e4.LocationUpdater updater = (e4.LocationUpdater) this.target;
                LocationSettingsResponse response = (LocationSettingsResponse) value;
                updater.startUpdates(updater.locationRequest);
                return;
            default:
                ((c4.PositionCallback) this.target).onPosition((Location) value);
                return;
        }
    }

    /**
     * Decodes replies from the Dart side. A list with more than one element is an error of the
     * form code, message, details; a list of one element or an empty list is success; any other
     * value, null included, is a channel error.
     */
    @Override
    public void reply(Object response) {
        switch (this.mode) {
            case 1:
                // Mode 1: reports nothing back to a caller, and any failure only leads to a log
                // line carrying the identifier whose strong reference was to be removed.
                long identifier = ((a4.ReferenceRemoval) this.target).identifier;
                if (response instanceof List) {
                    List removalReply = (List) response;
                    if (removalReply.size() > 1) {
                        Object removalCode = removalReply.get(0);
                        removalCode.getClass();
                        String removalCodeText = (String) removalCode;
                        Object removalMessage = removalReply.get(1);
                        removalMessage.getClass();
                        // For example, the reply ["bad-arg", "oops", null] yields
                        // PigeonError("bad-arg", "oops", null); code and message must be non-null
                        // Strings or this line throws.
                        new s6.ResultFailure(new a4.PigeonError(removalCodeText, (String) removalMessage, (String) removalReply.get(2)));
                        Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                    }
                    return;
                }
                new s6.ResultFailure(new a4.PigeonError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.PigeonInternalInstanceManager.removeStrongReference'.", ""));
                Log.e("PigeonProxyApiRegistrar", "Failed to remove Dart strong reference with identifier: " + identifier);
                return;
            case 2:
                // Modes 2, 3, 5, 6 and the default differ only in the channel named in the
                // channel-error message. Each completes its callback exactly once, with either
                // Unit or a wrapped failure.
                a4.ResultCallback addressCallback = (a4.ResultCallback) this.target;
                if (response instanceof List) {
                    List addressReply = (List) response;
                    if (addressReply.size() > 1) {
                        Object addressCode = addressReply.get(0);
                        addressCode.getClass();
                        String addressCodeText = (String) addressCode;
                        Object addressMessage = addressReply.get(1);
                        addressMessage.getClass();
                        addressCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError(addressCodeText, (String) addressMessage, (String) addressReply.get(2)))));
                        return;
                    }
                    // A reply with one element or none completes with Unit, so any value the Dart
                    // side sent back is ignored.
                    addressCallback.complete(new s6.ResultValue(Unit.INSTANCE));
                    return;
                }
                // A non-list reply, such as null when no handler answered, completes with a
                // channel-error failure naming the Address channel and empty details.
                addressCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Address.pigeon_newInstance'.", ""))));
                return;
            case 3:
                a4.ResultCallback buildCallback = (a4.ResultCallback) this.target;
                if (response instanceof List) {
                    List buildReply = (List) response;
                    if (buildReply.size() > 1) {
                        Object buildCode = buildReply.get(0);
                        buildCode.getClass();
                        String buildCodeText = (String) buildCode;
                        Object buildMessage = buildReply.get(1);
                        buildMessage.getClass();
                        buildCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError(buildCodeText, (String) buildMessage, (String) buildReply.get(2)))));
                        return;
                    }
                    buildCallback.complete(new s6.ResultValue(Unit.INSTANCE));
                    return;
                }
                // Non-list replies here name the Build channel in the channel-error failure.
                buildCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Build.pigeon_newInstance'.", ""))));
                return;
            case 5:
                a4.ResultCallback geocoderCallback = (a4.ResultCallback) this.target;
                if (response instanceof List) {
                    List geocoderReply = (List) response;
                    if (geocoderReply.size() > 1) {
                        Object geocoderCode = geocoderReply.get(0);
                        geocoderCode.getClass();
                        String geocoderCodeText = (String) geocoderCode;
                        Object geocoderMessage = geocoderReply.get(1);
                        geocoderMessage.getClass();
                        geocoderCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError(geocoderCodeText, (String) geocoderMessage, (String) geocoderReply.get(2)))));
                        return;
                    }
                    geocoderCallback.complete(new s6.ResultValue(Unit.INSTANCE));
                    return;
                }
                // Non-list replies here name the Geocoder channel in the channel-error failure.
                geocoderCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Geocoder.pigeon_newInstance'.", ""))));
                return;
            case 6:
                a4.ResultCallback boundsCallback = (a4.ResultCallback) this.target;
                if (response instanceof List) {
                    List boundsReply = (List) response;
                    if (boundsReply.size() > 1) {
                        Object boundsCode = boundsReply.get(0);
                        boundsCode.getClass();
                        String boundsCodeText = (String) boundsCode;
                        Object boundsMessage = boundsReply.get(1);
                        boundsMessage.getClass();
                        boundsCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError(boundsCodeText, (String) boundsMessage, (String) boundsReply.get(2)))));
                        return;
                    }
                    boundsCallback.complete(new s6.ResultValue(Unit.INSTANCE));
                    return;
                }
                // Non-list replies here name the GeographicBounds channel in the channel-error
                // failure.
                boundsCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.GeographicBounds.pigeon_newInstance'.", ""))));
                return;
            default:
                a4.ResultCallback localeCallback = (a4.ResultCallback) this.target;
                if (response instanceof List) {
                    List localeReply = (List) response;
                    if (localeReply.size() > 1) {
                        Object localeCode = localeReply.get(0);
                        localeCode.getClass();
                        String localeCodeText = (String) localeCode;
                        Object localeMessage = localeReply.get(1);
                        localeMessage.getClass();
                        localeCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError(localeCodeText, (String) localeMessage, (String) localeReply.get(2)))));
                        return;
                    }
                    localeCallback.complete(new s6.ResultValue(Unit.INSTANCE));
                    return;
                }
                // Non-list replies here name the Locale channel; every mode without its own case,
                // not just the locale mode, ends up on this branch.
                localeCallback.complete(new s6.ResultValue(new s6.ResultFailure(new a4.PigeonError("channel-error", "Unable to establish connection on channel: 'dev.flutter.pigeon.geocoding_android.Locale.pigeon_newInstance'.", ""))));
                return;
        }
    }
}
