package com.cyravex.companion;

import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.media.Image;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import org.robolectric.util.ReflectionHelpers;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

/**
 * Stands for the camera device taking a photo, which Robolectric's capture session does not: each
 * capture request puts one JPEG frame into the image readers it targets and reports it completed,
 * with the frame's timestamp, as the camera's HAL would; and for the display that gives the preview's
 * SurfaceView a surface. Registered on a test with {@code @Config(shadows = {CameraShots.Session.class,
 * CameraShots.JpegFrame.class, CameraShots.Display.class})}.
 */
final class CameraShots {

    @Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
    public static class Session extends ShadowCameraCaptureSessionImpl {

        @RealObject
        private CameraCaptureSession session;

        /** The repeating request's first frame is reported, as CameraX waits for it to apply its settings. */
        @Implementation(minSdk = 28)
        protected int setSingleRepeatingRequest(CaptureRequest request, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            return captureBurstRequests(List.of(request), executor, callback);
        }

        @Implementation(minSdk = 28)
        protected int captureBurstRequests(List<CaptureRequest> requests, Executor executor,
                CameraCaptureSession.CaptureCallback callback) {
            for (CaptureRequest request : requests) {
                long timestamp = 0;
                for (Surface target : ReflectionHelpers.<Iterable<Surface>>callInstanceMethod(request, "getTargets")) {
                    if (target.getClass().getSimpleName().equals("FakeSurface")) {
                        Canvas canvas = target.lockCanvas(null);
                        target.unlockCanvasAndPost(canvas);
                        ShadowImageReader reader = ReflectionHelpers.getField(target, "this$0");
                        timestamp = ReflectionHelpers.<AtomicLong>getField(reader, "imageCount").get();
                    }
                }
                TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder()
                        .set(CaptureResult.SENSOR_TIMESTAMP, timestamp).build();
                ReflectionHelpers.setField(result, "mRequest", request);
                long frame = timestamp;
                executor.execute(() -> {
                    callback.onCaptureStarted(session, request, frame, frame);
                    callback.onCaptureCompleted(session, request, result);
                });
            }
            return 0;
        }
    }

    /** The frame in an image reader: a JPEG of the reader's size. */
    @Implements(className = "android.media.ImageReader$SurfaceImage", isInAndroidSdk = false)
    public static class JpegFrame extends ShadowImageReader.ShadowSurfaceImage {

        @Implementation
        protected Image.Plane[] getPlanes() {
            BufferedImage picture = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_RGB);
            ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
            try {
                ImageIO.write(picture, "jpg", jpeg);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            ByteBuffer bytes = ByteBuffer.wrap(jpeg.toByteArray());
            return new Image.Plane[] {new Image.Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return bytes;
                }
            }};
        }
    }

    /** The display's part: the SurfaceView's holder has a surface, sized as the camera's preview asks. */
    @Implements(SurfaceView.class)
    public static class Display extends ShadowSurfaceView {

        private final FakeSurfaceHolder holder = new FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }

            @Override
            public void setFixedSize(int width, int height) {
                emitSurfaceChanged(PixelFormat.RGBA_8888, width, height);
            }
        };

        @Implementation
        @Override
        protected SurfaceHolder getHolder() {
            return holder;
        }
    }

    private CameraShots() {
    }
}
