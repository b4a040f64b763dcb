/*
 * Gathers many unrelated functional interfaces into one class. The kind field picks the behaviour
 * in those methods that switch on it, while the rest ignore it. Instances serve as JSON readers
 * for Crashlytics report parts, double-stream accumulators and reducers, predicate and operator
 * helpers, a CameraX vendor-extender chooser, a Tink primitive constructor, a redirect retry
 * strategy and a report-to-bytes transformer. The readJson case for thread frames builds a fresh
 * instance with kind 14 to read each frame.
 */
package unnamed;

import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.util.Base64;
import android.util.JsonReader;

import androidx.camera.extensions.internal.AdvancedVendorExtender;
import androidx.camera.extensions.internal.BasicVendorExtender;
import androidx.camera.extensions.internal.ExtensionVersion;
import androidx.camera.extensions.internal.VendorExtender;
import androidx.camera.extensions.internal.Version;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;

import coil.EventListener;
import coil.request.ImageRequest;

import com.google.android.datatransport.Transformer;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.mac.AesCmacKey;
import com.google.crypto.tink.mac.internal.ChunkedAesCmacImpl;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.crashlytics.internal.send.DataTransportCrashlyticsReportSender;
import com.google.firebase.encoders.DataEncoder;

import java.io.IOException;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.List;
import java.util.Set;

import java9.util.DoubleSummaryStatistics;
import java9.util.Optional;
import java9.util.function.DoubleBinaryOperator;
import java9.util.function.DoubleUnaryOperator;
import java9.util.function.IntFunction;
import java9.util.function.ObjDoubleConsumer;
import java9.util.function.Predicate;
import java9.util.function.ToDoubleFunction;
import java9.util.function.ToLongFunction;
import java9.util.stream.Collectors;

public final class MultiFunction implements IntFunction,
                                            PrimitiveConstructor.PrimitiveConstructionFunction,
                                            RetryStrategy,
                                            ToLongFunction,
                                            DoubleFunction,
                                            ComponentRegistrarProcessor,
                                            Transformer,
                                            ObjDoubleConsumer,
                                            java9.util.function.DoubleFunction,
                                            DoubleBinaryOperator,
                                            ToDoubleFunction,
                                            DoubleUnaryOperator,
                                            EventListener.Factory,
                                            Continuation,
                                            Predicate {
    /**
     * Selects the behaviour. The values that matter are 2 in matchesCaptureResult, 17 and 18 in
     * accept, 9 to 13 in readJson, 6 in invoke, 20 in the two-argument applyAsDouble and 27 in
     * then. Any other value takes each method's default branch.
     */
    public final int kind;

    public MultiFunction(int i) {
        this.kind = i;
    }

    /**
     * Forwards the result to l.a, passing false only for kind 2 and true for every other kind.
     */
    public boolean matchesCaptureResult(final TotalCaptureResult totalCaptureResult) {
        switch (this.kind) {
          case 2:
            return androidx.camera.camera2.internal.l.a(totalCaptureResult, false);
          default:
            return androidx.camera.camera2.internal.l.a(totalCaptureResult, true);
        }
    }

    /**
     * Kinds 17 and 18 treat obj as a double[] accumulator that needs at least four and at least
     * three slots respectively, or indexing throws. Kind 17 adds 1 to slot 2, passes d and the
     * array to Collectors.b, then adds d to slot 3. Example: with slots 2 and 3 at 0, accepting
     * 2.5 leaves them at 1.0 and 2.5. Kind 18 calls Collectors.b and then adds d to slot 2.
     */
    @Override // java9.util.function.ObjDoubleConsumer
    public void accept(Object obj, double d) {
        switch (this.kind) {
          case 17:
            double[] dArr = (double[]) obj;
            dArr[2] = dArr[2] + 1.0d;
            Collectors.b(d, dArr);
            dArr[3] = dArr[3] + d;
            return;
          case 18:
            double[] dArr2 = (double[]) obj;
            Collectors.b(d, dArr2);
            dArr2[2] = dArr2[2] + d;
            return;
          default:
            ((DoubleSummaryStatistics) obj).accept(d);
            return;
        }
    }

    @Override // java9.util.function.Predicate
    public Predicate and(Predicate predicate) {
        return PredicateCombinators.and(this, predicate);
    }

    @Override // java9.util.function.DoubleUnaryOperator
    public DoubleUnaryOperator andThen(DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperatorDefaults.andThen(this, doubleUnaryOperator);
    }

    @Override // java9.util.function.DoubleFunction
    public Object apply(double d) {
        return Double.valueOf(d);
    }

    /**
     * Identity operator, so andThen and compose on it return a function equal to the other
     * operator.
     */
    @Override // java9.util.function.DoubleUnaryOperator
    public double applyAsDouble(double d) {
        return d;
    }

    @Override // java9.util.function.ToLongFunction
    public long applyAsLong(Object obj) {
        Set set = Collectors.a;
        return 1L;
    }

    /**
     * Ignores kind. An AdvancedVendorExtender is returned only when the extensions runtime version
     * is at least 1.2 and advanced extenders are supported. Otherwise SDK 23 or later gets a
     * BasicVendorExtender, and older devices get FallbackVendorExtender(20). Example: runtime 1.1
     * on SDK 28 gives BasicVendorExtender.
     */
    public VendorExtender createVendorExtender(int i) {
        return (ExtensionVersion.getRuntimeVersion().compareTo(Version.VERSION_1_2) < 0 ? false :
          ExtensionVersion.isAdvancedExtenderSupported()) ? new AdvancedVendorExtender(i) : Build.VERSION.SDK_INT >= 23 ? new BasicVendorExtender(i) : new FallbackVendorExtender(20);
    }

    /**
     * Expects the reader to be positioned at the start of a JSON object and consumes it up to
     * endObject. Each kind reads fields by name in any order into a Crashlytics builder, skipping
     * unknown names with skipValue so extra fields do not desynchronise the reader.
     */
    public Object readJson(JsonReader reader) throws IOException {
        switch (this.kind) {
          case 9: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.Builder builder =
                CrashlyticsReport.ApplicationExitInfo.BuildIdMappingForArch.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                  case "libraryName":
                    builder.setLibraryName(reader.nextString());
                    break;
                  case "arch":
                    builder.setArch(reader.nextString());
                    break;
                  case "buildId":
                    builder.setBuildId(reader.nextString());
                    break;
                  default:
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            return builder.build();
          }
          case 10: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.FilesPayload.File.Builder builder = CrashlyticsReport.FilesPayload.File.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                  case "filename":
                    builder.setFilename(reader.nextString());
                    break;
                  case "contents":
                    // Contents arrive as Base64 text without line wraps and are decoded to bytes
                    // before being stored.
                    builder.setContents(Base64.decode(reader.nextString(), Base64.NO_WRAP));
                    break;
                  default:
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            return builder.build();
          }
          case 11: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.Session.Event.RolloutAssignment.Builder builder =
                CrashlyticsReport.Session.Event.RolloutAssignment.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                  case "parameterKey":
                    builder.setParameterKey(reader.nextString());
                    break;
                  case "templateVersion":
                    builder.setTemplateVersion(reader.nextLong());
                    break;
                  // The nested variant object is read inline with its own begin and end, and then
                  // attached as a single built value.
                  case "rolloutVariant": {
                    CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.Builder variantBuilder =
                        CrashlyticsReport.Session.Event.RolloutAssignment.RolloutVariant.builder();
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String variantField = reader.nextName();
                        switch (variantField) {
                          case "variantId":
                            variantBuilder.setVariantId(reader.nextString());
                            break;
                          case "rolloutId":
                            variantBuilder.setRolloutId(reader.nextString());
                            break;
                          default:
                            reader.skipValue();
                            break;
                        }
                    }
                    reader.endObject();
                    builder.setRolloutVariant(variantBuilder.build());
                    break;
                  }
                  case "parameterValue":
                    builder.setParameterValue(reader.nextString());
                    break;
                  default:
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            return builder.build();
          }
          case 12: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.Session.Event.Application.Execution.Thread.Builder builder =
                CrashlyticsReport.Session.Event.Application.Execution.Thread.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                  case "frames":
                    // Frames are read as a list by CrashlyticsReportJsonTransform.d, using a kind
                    // 14 instance. Kind 14 falls to this method's default branch, which delegates
                    // each frame to CrashlyticsReportJsonTransform.a.
                    builder.setFrames(CrashlyticsReportJsonTransform.d(reader, new MultiFunction(14)));
                    break;
                  case "name":
                    builder.setName(reader.nextString());
                    break;
                  case "importance":
                    builder.setImportance(reader.nextInt());
                    break;
                  default:
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            return builder.build();
          }
          case 13: {
            DataEncoder encoder = CrashlyticsReportJsonTransform.a;
            CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.Builder builder =
                CrashlyticsReport.Session.Event.Application.Execution.BinaryImage.builder();
            reader.beginObject();
            while (reader.hasNext()) {
                String name = reader.nextName();
                switch (name) {
                  case "name":
                    builder.setName(reader.nextString());
                    break;
                  case "size":
                    builder.setSize(reader.nextLong());
                    break;
                  case "uuid":
                    // The uuid is Base64 text, which is decoded to bytes and passed to the
                    // builder's UTF-8 byte setter.
                    builder.setUuidFromUtf8Bytes(Base64.decode(reader.nextString(), Base64.NO_WRAP));
                    break;
                  case "baseAddress":
                    builder.setBaseAddress(reader.nextLong());
                    break;
                  default:
                    reader.skipValue();
                    break;
                }
            }
            reader.endObject();
            return builder.build();
          }
          default:
            // Any kind outside 9 to 13 hands the whole value to CrashlyticsReportJsonTransform.a.
            return CrashlyticsReportJsonTransform.a(reader);
        }
    }

    @Override // java9.util.function.DoubleUnaryOperator
    public java9.util.function.DoubleUnaryOperator compose(java9.util.function.DoubleUnaryOperator doubleUnaryOperator) {
        return DoubleUnaryOperatorDefaults.compose(this, doubleUnaryOperator);
    }

    @Override
    public Object constructPrimitive(Key key) throws GeneralSecurityException {
        return new ChunkedAesCmacImpl((AesCmacKey) key);
    }

    @Override
    public EventListener create(final ImageRequest imageRequest) {
        final int mode = ImageLoaderSettings.mode;
        return EventListener.NONE;
    }

    @Override
    public final double invoke(final double n) {
        switch (this.kind) {
            case 6: {
                return ColorSpaces.a(n);
            }
            default: {
                return ColorSpaces.b(n);
            }
        }
    }

    @Override // java9.util.function.Predicate
    public Predicate negate() {
        return PredicateCombinators.negate(this);
    }

    @Override // java9.util.function.Predicate
    public Predicate or(Predicate predicate) {
        return PredicateCombinators.or(this, predicate);
    }

    @Override
    public List processRegistrar(ComponentRegistrar registrar) {
        return registrar.getComponents();
    }

    @Override
    public Object shouldRetry(Object input, Object result) {
        Object retry = null;
        HttpRequest request = (HttpRequest) input;
        HttpResponse response = (HttpResponse) result;
        if (response.redirectUrl != null) {
            Logging.d("CctTransportBackend", "Following redirect to: %s", response.redirectUrl);
            retry = new HttpRequest(response.redirectUrl, request.logRequest, request.apiKey);
        }

        return retry;
    }

    @Override // java9.util.function.Predicate
    public boolean test(Object object) {
        return ((Optional) object).isPresent();
    }

    @Override
    public Object then(Task task) {
        switch (this.kind) {
            case 27: {
                return 403;
            }
            default: {
                return -1;
            }
        }
    }

    @Override
    public Object apply(Object report) {
        return DataTransportCrashlyticsReportSender
                .c
                .reportToJson(((CrashlyticsReport) report))
                .getBytes(Charset.forName("UTF-8"));
    }

    @Override
    public double applyAsDouble(double left, double right) {
        switch (this.kind) {
            default: {
                return Math.max(left, right);
            }
            case 20: {
                return Math.min(left, right);
            }
        }
    }

    @Override
    public Object apply(int size) {
        return new Object[size];
    }

    @Override
    public double applyAsDouble(Object obj) {
        return ((Double) obj).doubleValue();
    }
}
