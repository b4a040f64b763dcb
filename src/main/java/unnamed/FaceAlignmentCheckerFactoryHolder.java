package unnamed;

import com.bralatra.facerecognition.analyse.FaceAlignmentChecker_Factory;

/**
 * Holds the one FaceAlignmentChecker_Factory that its create() hands out.
 */
public final class FaceAlignmentCheckerFactoryHolder {
    public static final FaceAlignmentChecker_Factory INSTANCE = new FaceAlignmentChecker_Factory();
}
