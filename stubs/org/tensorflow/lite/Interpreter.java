// Stand-in for TensorFlow Lite's org.tensorflow.lite.Interpreter (artifact tensorflow-lite, left
// out of the build: its native runtime cannot load on the JVM). It implements the real
// InterpreterApi (tensorflow-lite-api). The model buffer is accepted and not read. run() computes
// an embedding from the input pixels instead of running a model:
// - the input is a float32 ByteBuffer holding a square RGB image (side x side x 3, row-major);
// - it is averaged down to a 16 x 16 x 3 grid, centred on its mean and scaled to unit length;
// - a fixed Gaussian matrix (java.util.Random seeded 0x5EED, one per output length) projects it
//   to the output length, and the result is scaled to length sqrt(output length), i.e. unit RMS
//   per component, so that the app's L2 thresholds (15 and 17 for 512 values) mean a cosine
//   similarity of the grids above about 0.78 and 0.72;
// - a flat image gives all zeros.
// The same face gives a close embedding and a different face a distant one. Each row of the
// output array (float[][]) gets the embedding. Members the app does not call throw
// UnsupportedOperationException.
package org.tensorflow.lite;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public final class Interpreter implements InterpreterApi {

    private static final int GRID = 16;
    private static final Map<Integer, double[][]> PROJECTIONS = new HashMap<>();

    private boolean closed;

    public Interpreter(ByteBuffer byteBuffer) {
        if (byteBuffer == null) throw new IllegalArgumentException("Model ByteBuffer is null");
    }

    @Override
    public void run(Object input, Object output) {
        if (closed) throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
        if (!(input instanceof ByteBuffer)) throw new IllegalArgumentException("Input must be a ByteBuffer");
        if (!(output instanceof float[][])) throw new IllegalArgumentException("Output must be a float[][]");
        double[] cells = grid((ByteBuffer) input);
        for (float[] row : (float[][]) output) {
            float[] embedding = embed(cells, row.length);
            System.arraycopy(embedding, 0, row, 0, row.length);
        }
    }

    @Override
    public void runForMultipleInputsOutputs(Object[] inputs, Map<Integer, Object> outputs) {
        run(inputs[0], outputs.get(0));
    }

    private static double[] grid(ByteBuffer input) {
        ByteBuffer bytes = input.duplicate().order(ByteOrder.nativeOrder());
        bytes.rewind();
        FloatBuffer floats = bytes.asFloatBuffer();
        int n = floats.remaining();
        int side = (int) Math.round(Math.sqrt(n / 3.0));
        if (side * side * 3 != n || side < GRID) {
            throw new IllegalArgumentException("Input of " + n + " floats is not a square RGB image of side >= " + GRID);
        }
        double[] cells = new double[GRID * GRID * 3];
        for (int y = 0; y < side; y++) {
            for (int x = 0; x < side; x++) {
                int cell = ((y * GRID / side) * GRID + x * GRID / side) * 3;
                for (int c = 0; c < 3; c++) cells[cell + c] += floats.get((y * side + x) * 3 + c);
            }
        }
        double mean = 0;
        for (double v : cells) mean += v / cells.length;
        double norm = 0;
        for (int i = 0; i < cells.length; i++) {
            cells[i] -= mean;
            norm += cells[i] * cells[i];
        }
        norm = Math.sqrt(norm);
        for (int i = 0; i < cells.length; i++) cells[i] = norm < 1e-9 ? 0 : cells[i] / norm;
        return cells;
    }

    private static float[] embed(double[] cells, int length) {
        double[][] projection;
        synchronized (PROJECTIONS) {
            projection = PROJECTIONS.computeIfAbsent(length, k -> {
                Random random = new Random(0x5EED);
                double[][] m = new double[k][cells.length];
                for (double[] r : m) for (int i = 0; i < r.length; i++) r[i] = random.nextGaussian();
                return m;
            });
        }
        double[] out = new double[length];
        double norm = 0;
        for (int j = 0; j < length; j++) {
            for (int i = 0; i < cells.length; i++) out[j] += projection[j][i] * cells[i];
            norm += out[j] * out[j];
        }
        norm = Math.sqrt(norm);
        float[] result = new float[length];
        for (int j = 0; j < length; j++) {
            result[j] = norm < 1e-9 ? 0f : (float) (out[j] / norm * Math.sqrt(length));
        }
        return result;
    }

    @Override
    public void close() {
        closed = true;
    }

    @Override
    public void allocateTensors() {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public void resizeInput(int idx, int[] dims) {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public void resizeInput(int idx, int[] dims, boolean strict) {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public int getInputTensorCount() {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public int getInputIndex(String opName) {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public Tensor getInputTensor(int inputIndex) {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public int getOutputTensorCount() {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public int getOutputIndex(String opName) {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public Tensor getOutputTensor(int outputIndex) {
        throw new UnsupportedOperationException("Not in this stand-in");
    }

    @Override
    public Long getLastNativeInferenceDurationNanoseconds() {
        throw new UnsupportedOperationException("Not in this stand-in");
    }
}
