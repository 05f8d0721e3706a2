// Stand-in for ML Kit selfie segmentation (not served here): the segmenter's options.
package com.google.mlkit.vision.segmentation.selfie

class SelfieSegmenterOptions private constructor(val detectorMode: Int) {
    class Builder {
        private var detectorMode = 1

        fun setDetectorMode(detectorMode: Int): Builder = apply { this.detectorMode = detectorMode }

        fun build(): SelfieSegmenterOptions = SelfieSegmenterOptions(detectorMode)
    }
}
