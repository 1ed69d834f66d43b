// Stands in for the phone's back camera and the CameraX back end that drives it (camera-camera2 on a
// device): Robolectric has no camera hardware. Registered as CameraX's default CameraXConfig.Provider
// (AndroidManifest, MetadataHolderService), so ProcessCameraProvider.getInstance finds one back camera.
// While an ImageAnalysis is attached it delivers 640x480 YUV_420_888 frames, ten a second, of what is
// in front of the lens (inView), laid out as a sensor mounted at 90 degrees sees it.
package camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.ImageFormat;
import android.util.Range;
import android.util.Size;
import android.view.Surface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraIdentifier;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.CameraState;
import androidx.camera.core.CameraXConfig;
import androidx.camera.core.DynamicRange;
import androidx.camera.core.ExposureState;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageInfo;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImageReaderProxyProvider;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.camera.core.concurrent.CameraCoordinator;
import androidx.camera.core.impl.AttachedSurfaceInfo;
import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.EncoderProfilesProvider;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.MutableOptionsBundle;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.Quirks;
import androidx.camera.core.impl.StreamSpec;
import androidx.camera.core.impl.StreamUseCase;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.camera.core.impl.SurfaceStreamSpecQueryResult;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.core.impl.Timebase;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.UseCaseConfigFactory;
import androidx.camera.core.impl.utils.CameraOrientationUtil;
import androidx.camera.core.impl.utils.ExifData;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Hands CameraX a fake back end in place of camera-camera2. getCameraXConfig supplies the Factory
 * with its single Camera, the SurfaceManager and UseCaseDefaults, whose image-analysis option
 * makes every ImageAnalysis read through a Reader that adds itself to READERS. Attaching the first
 * ImageAnalysis posts OPEN and starts one daemon thread that calls expose on each registered
 * Reader every 100 ms, and detaching the last one stops that thread and posts CLOSED. A Reader
 * queues a Frame built from luma() only while a listener is set and fewer than maxImages frames
 * are queued or acquired, then calls the listener on its executor. Each acquired Frame must be
 * closed to free its slot, or that Reader gets no more frames, and closing a Reader removes it
 * from READERS.
 */
public final class BackCamera implements CameraXConfig.Provider {

    /** What is held in front of the lens, upright as the user sees it; null: nothing (a grey frame). */
    @Nullable
    public static volatile Bitmap inView;

    static final int WIDTH = 640, HEIGHT = 480, SENSOR_DEGREES = 90;
    private static final String ID = "0";
    private static final List<Reader> READERS = new CopyOnWriteArrayList<>();

    @NonNull
    @Override
    public CameraXConfig getCameraXConfig() {
        return new CameraXConfig.Builder()
                .setCameraFactoryProvider((context, threads, limiter, timeout, config, calculator) -> new Factory())
                .setDeviceSurfaceManagerProvider((context, manager, ids) -> new SurfaceManager())
                .setUseCaseConfigFactoryProvider(context -> new UseCaseDefaults())
                .build();
    }

    /** One frame as the sensor sees inView: luma row by row, chroma neutral. */
    static byte[] luma() {
        byte[] y = new byte[WIDTH * HEIGHT];
        java.util.Arrays.fill(y, (byte) 128);
        Bitmap scene = inView;
        if (scene == null) return y;
        int sw = scene.getWidth(), sh = scene.getHeight();
        int[] px = new int[sw * sh];
        scene.getPixels(px, 0, sw, 0, 0, sw, sh);
        // Turned a quarter to the left: the upright scene, HEIGHT wide and WIDTH tall, is what the
        // sensor frame shows after a quarter turn to the right.
        for (int fy = 0; fy < HEIGHT; fy++) {
            for (int fx = 0; fx < WIDTH; fx++) {
                int c = px[(fx * sh / WIDTH) * sw + (HEIGHT - 1 - fy) * sw / HEIGHT];
                y[fy * WIDTH + fx] = (byte) ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000);
            }
        }
        return y;
    }

    static final class Factory implements CameraFactory {
        private final Camera camera = new Camera();

        @NonNull @Override public CameraInternal getCamera(@NonNull String cameraId) { return camera; }
        @NonNull @Override public Set<String> getAvailableCameraIds() { return Collections.singleton(ID); }
        @NonNull @Override public CameraCoordinator getCameraCoordinator() { return new Coordinator(); }
        @Nullable @Override public Object getCameraManager() { return null; }
        @Override public void onCameraIdsUpdated(@NonNull List<String> ids) {}

        @NonNull @Override
        public Observable<List<CameraIdentifier>> getCameraPresenceSource() {
            List<CameraIdentifier> ids = Collections.singletonList(CameraIdentifier.Companion.create(ID));
            return new Observable<List<CameraIdentifier>>() {
                @NonNull @Override public ListenableFuture<List<CameraIdentifier>> fetchData() { return Futures.immediateFuture(ids); }
                @Override public void addObserver(@NonNull Executor executor, @NonNull Observer<? super List<CameraIdentifier>> observer) {
                    executor.execute(() -> observer.onNewData(ids));
                }
                @Override public void removeObserver(@NonNull Observer<? super List<CameraIdentifier>> observer) {}
            };
        }
    }

    static final class Coordinator implements CameraCoordinator {
        private int mode = CAMERA_OPERATING_MODE_UNSPECIFIED;
        @NonNull @Override public List<List<CameraSelector>> getConcurrentCameraSelectors() { return new ArrayList<>(); }
        @NonNull @Override public List<CameraInfo> getActiveConcurrentCameraInfos() { return new ArrayList<>(); }
        @Override public void setActiveConcurrentCameraInfos(@NonNull List<CameraInfo> infos) {}
        @Nullable @Override public String getPairedConcurrentCameraId(@NonNull String cameraId) { return null; }
        @Override public int getCameraOperatingMode() { return mode; }
        @Override public void setCameraOperatingMode(int mode) { this.mode = mode; }
        @Override public void addListener(@NonNull ConcurrentCameraModeListener listener) {}
        @Override public void removeListener(@NonNull ConcurrentCameraModeListener listener) {}
        @Override public void shutdown() {}
        @Override public void onCamerasUpdated(@NonNull List<String> ids) {}
    }

    /** The camera: streams while an ImageAnalysis is attached. */
    static final class Camera implements CameraInternal {
        private final Info info = new Info();
        private final LiveDataObservable<State> state = new LiveDataObservable<>();
        private final Set<UseCase> attached = Collections.synchronizedSet(new HashSet<>());
        private ScheduledExecutorService sensor;

        Camera() { state.postValue(State.CLOSED); }

        @Override public void open() {}
        @Override public void close() {}
        @NonNull @Override public ListenableFuture<Void> release() { return Futures.immediateFuture(null); }
        @NonNull @Override public Observable<State> getCameraState() { return state; }
        /**
         * Zoom, torch and focus requests go to CameraX's empty control here and change nothing,
         * where camera2 drives the device.
         */
        @NonNull @Override public CameraControlInternal getCameraControlInternal() { return CameraControlInternal.DEFAULT_EMPTY_INSTANCE; }
        @NonNull @Override public CameraInfoInternal getCameraInfoInternal() { return info; }

        @Override
        public synchronized void attachUseCases(@NonNull Collection<UseCase> useCases) {
            attached.addAll(useCases);
            if (sensor == null && attached.stream().anyMatch(u -> u instanceof ImageAnalysis)) {
                state.postValue(State.OPEN);
                sensor = Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "BackCamera"); t.setDaemon(true); return t; });
                sensor.scheduleWithFixedDelay(() -> { for (Reader r : READERS) r.expose(); }, 0, 100, TimeUnit.MILLISECONDS);
            }
        }

        @Override
        public synchronized void detachUseCases(@NonNull Collection<UseCase> useCases) {
            attached.removeAll(useCases);
            if (sensor != null && attached.stream().noneMatch(u -> u instanceof ImageAnalysis)) {
                sensor.shutdownNow();
                sensor = null;
                state.postValue(State.CLOSED);
            }
        }

        @Override public void onUseCaseActive(@NonNull UseCase useCase) {}
        @Override public void onUseCaseInactive(@NonNull UseCase useCase) {}
        @Override public void onUseCaseUpdated(@NonNull UseCase useCase) {}
        @Override public void onUseCaseReset(@NonNull UseCase useCase) {}
    }

    static final class Info implements CameraInfoInternal {
        @NonNull @Override public String getCameraId() { return ID; }
        @Override public int getLensFacing() { return CameraSelector.LENS_FACING_BACK; }
        @Override public int getSensorRotationDegrees() { return SENSOR_DEGREES; }
        @Override public int getSensorRotationDegrees(int relativeRotation) {
            return CameraOrientationUtil.getRelativeImageRotation(CameraOrientationUtil.surfaceRotationToDegrees(relativeRotation), SENSOR_DEGREES, true);
        }
        @Override public boolean hasFlashUnit() { return false; }
        @NonNull @Override public LiveData<Integer> getTorchState() { return new MutableLiveData<>(TorchState.OFF); }
        /**
         * The zoom LiveData here holds no value, unlike camera2, which reports the current zoom
         * ratio.
         */
        @NonNull @Override public LiveData<ZoomState> getZoomState() { return new MutableLiveData<>(); }
        /**
         * Throws on every call, where camera2 returns the camera's exposure compensation state.
         */
        @NonNull @Override public ExposureState getExposureState() { throw new UnsupportedOperationException("no exposure control"); }
        /**
         * Each call gives a fresh LiveData holding OPEN, whatever state Camera posts, where
         * camera2 follows the device as it opens and closes.
         */
        @NonNull @Override public LiveData<CameraState> getCameraState() { return new MutableLiveData<>(CameraState.create(CameraState.Type.OPEN)); }
        @NonNull @Override public String getImplementationType() { return IMPLEMENTATION_TYPE_FAKE; }
        /**
         * Null here, where camera2 returns the device's CameraCharacteristics.
         */
        @Nullable @Override public Object getCameraCharacteristics() { return null; }
        @Nullable @Override public Object getPhysicalCameraCharacteristics(@NonNull String id) { return null; }
        @Override public void addSessionCaptureCallback(@NonNull Executor executor, @NonNull CameraCaptureCallback callback) {}
        @Override public void removeSessionCaptureCallback(@NonNull CameraCaptureCallback callback) {}
        @NonNull @Override public Quirks getCameraQuirks() { return new Quirks(new ArrayList<>()); }
        @NonNull @Override public EncoderProfilesProvider getEncoderProfilesProvider() { return EncoderProfilesProvider.EMPTY; }
        @NonNull @Override public Timebase getTimebase() { return Timebase.UPTIME; }
        @NonNull @Override public Set<Integer> getSupportedOutputFormats() {
            return new HashSet<>(java.util.Arrays.asList(ImageFormat.YUV_420_888, ImageFormat.PRIVATE));
        }
        @NonNull @Override public List<Size> getSupportedResolutions(int format) { return Collections.singletonList(new Size(WIDTH, HEIGHT)); }
        @NonNull @Override public List<Size> getSupportedHighResolutions(int format) { return new ArrayList<>(); }
        @NonNull @Override public Set<DynamicRange> getSupportedDynamicRanges() { return Collections.singleton(DynamicRange.SDR); }
        @Override public boolean isHighSpeedSupported() { return false; }
        @NonNull @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRanges() { return new HashSet<>(); }
        @NonNull @Override public Set<Range<Integer>> getSupportedHighSpeedFrameRateRangesFor(@NonNull Size size) { return new HashSet<>(); }
        @NonNull @Override public List<Size> getSupportedHighSpeedResolutions() { return new ArrayList<>(); }
        @NonNull @Override public List<Size> getSupportedHighSpeedResolutionsFor(@NonNull Range<Integer> range) { return new ArrayList<>(); }
        @NonNull @Override public Rect getSensorRect() { return new Rect(0, 0, WIDTH, HEIGHT); }
        @Override public boolean isPreviewStabilizationSupported() { return false; }
        @Override public boolean isVideoStabilizationSupported() { return false; }
    }

    /** Every use case gets the stream the sensor has: 640x480. */
    static final class SurfaceManager implements CameraDeviceSurfaceManager {
        @Override public void onCamerasUpdated(@NonNull List<String> ids) {}

        @Nullable @Override
        public SurfaceConfig transformSurfaceConfig(int cameraMode, @NonNull String cameraId, int imageFormat, @NonNull Size size, @NonNull StreamUseCase streamUseCase) {
            return SurfaceConfig.create(SurfaceConfig.getConfigType(imageFormat), SurfaceConfig.ConfigSize.VGA);
        }

        @NonNull @Override
        public SurfaceStreamSpecQueryResult getSuggestedStreamSpecs(int cameraMode, @NonNull String cameraId, @NonNull List<AttachedSurfaceInfo> existing,
                @NonNull Map<UseCaseConfig<?>, List<Size>> newConfigs, boolean stabilization, boolean video, boolean featureCombo, boolean maxFrameRate) {
            Map<UseCaseConfig<?>, StreamSpec> specs = new HashMap<>();
            for (UseCaseConfig<?> c : newConfigs.keySet()) specs.put(c, StreamSpec.builder(new Size(WIDTH, HEIGHT)).build());
            return new SurfaceStreamSpecQueryResult(specs, new HashMap<>(), 30);
        }
    }

    /** The defaults a CameraX back end gives each use case; image analysis reads the sensor through a Reader. */
    static final class UseCaseDefaults implements UseCaseConfigFactory {
        @NonNull @Override
        public Config getConfig(@NonNull CaptureType captureType, int captureMode) {
            MutableOptionsBundle b = MutableOptionsBundle.create();
            b.insertOption(UseCaseConfig.OPTION_SESSION_CONFIG_UNPACKER, (size, config, builder) -> {});
            b.insertOption(UseCaseConfig.OPTION_CAPTURE_CONFIG_UNPACKER, (config, builder) -> {});
            if (captureType == CaptureType.IMAGE_ANALYSIS) {
                ImageReaderProxyProvider readers = (width, height, format, maxImages, usage) -> new Reader(width, height, format, maxImages);
                b.insertOption(ImageAnalysisConfig.OPTION_IMAGE_READER_PROXY_PROVIDER, readers);
            }
            return OptionsBundle.from(b);
        }
    }

    /** The image reader of an analysis stream: holds up to maxImages frames, the newest last. */
    static final class Reader implements ImageReaderProxy {
        private final int width, height, format, maxImages;
        private final ArrayDeque<Frame> queued = new ArrayDeque<>();
        private int acquired;
        private OnImageAvailableListener listener;
        private Executor executor;
        private final Surface surface = new Surface(new SurfaceTexture(false));

        Reader(int width, int height, int format, int maxImages) {
            this.width = width; this.height = height; this.format = format; this.maxImages = maxImages;
            READERS.add(this);
        }

        /** The sensor exposes a frame into this reader if it has room and someone listens. */
        void expose() {
            OnImageAvailableListener l; Executor e;
            synchronized (this) {
                l = listener; e = executor;
                if (l == null || queued.size() + acquired >= maxImages) return;
                queued.add(new Frame(this, luma(), System.nanoTime()));
            }
            e.execute(() -> l.onImageAvailable(this));
        }

        synchronized void released() { acquired--; }

        @Nullable @Override public synchronized ImageProxy acquireLatestImage() {
            while (queued.size() > 1) queued.poll();
            return acquireNextImage();
        }
        @Nullable @Override public synchronized ImageProxy acquireNextImage() {
            Frame f = queued.poll();
            if (f != null) acquired++;
            return f;
        }
        @Override public synchronized void close() { READERS.remove(this); queued.clear(); listener = null; }
        @Override public int getHeight() { return height; }
        @Override public int getWidth() { return width; }
        @Override public int getImageFormat() { return format; }
        @Override public int getMaxImages() { return maxImages; }
        /**
         * Frames never pass through this surface, because expose fills the queue directly. A real
         * ImageReader's surface is where the camera's output arrives.
         */
        @Nullable @Override public Surface getSurface() { return surface; }
        @Override public synchronized void setOnImageAvailableListener(@NonNull OnImageAvailableListener l, @NonNull Executor e) { listener = l; executor = e; }
        @Override public synchronized void clearOnImageAvailableListener() { listener = null; }
    }

    /** One YUV_420_888 frame: full-size luma plane, quarter-size neutral chroma planes. */
    static final class Frame implements ImageProxy {
        private final Reader reader;
        private final PlaneProxy[] planes;
        private final long timestamp;
        private Rect crop = new Rect(0, 0, WIDTH, HEIGHT);
        private boolean closed;

        Frame(Reader reader, byte[] y, long timestamp) {
            this.reader = reader;
            this.timestamp = timestamp;
            byte[] chroma = new byte[WIDTH * HEIGHT / 4];
            java.util.Arrays.fill(chroma, (byte) 128);
            planes = new PlaneProxy[]{plane(y, WIDTH), plane(chroma, WIDTH / 2), plane(chroma.clone(), WIDTH / 2)};
        }

        private static PlaneProxy plane(byte[] bytes, int rowStride) {
            ByteBuffer buffer = ByteBuffer.wrap(bytes);
            return new PlaneProxy() {
                @Override public int getRowStride() { return rowStride; }
                @Override public int getPixelStride() { return 1; }
                @NonNull @Override public ByteBuffer getBuffer() { return buffer; }
            };
        }

        @Override public synchronized void close() { if (!closed) { closed = true; reader.released(); } }
        @NonNull @Override public Rect getCropRect() { return crop; }
        @Override public void setCropRect(@Nullable Rect rect) { crop = rect != null ? rect : new Rect(0, 0, WIDTH, HEIGHT); }
        @Override public int getFormat() { return ImageFormat.YUV_420_888; }
        @Override public int getHeight() { return HEIGHT; }
        @Override public int getWidth() { return WIDTH; }
        @NonNull @Override public PlaneProxy[] getPlanes() { return planes; }
        /**
         * No android.media.Image backs a frame, so this gives null, where CameraX's proxies over
         * an ImageReader return the wrapped Image.
         */
        @Nullable @Override public android.media.Image getImage() { return null; }
        @NonNull @Override public ImageInfo getImageInfo() {
            return new ImageInfo() {
                @NonNull @Override public TagBundle getTagBundle() { return TagBundle.emptyBundle(); }
                @Override public long getTimestamp() { return timestamp; }
                @Override public int getRotationDegrees() { return SENSOR_DEGREES; }
                @Override public void populateExifData(@NonNull ExifData.Builder exifBuilder) {}
            };
        }
    }
}
