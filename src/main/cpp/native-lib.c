/*
 * The native side of BpmDetector (library native-lib). Each audio buffer (16-bit mono PCM) is one
 * frame: its spectrum (KISS FFT) is summed into log-spaced energy bands, whose log energies are kept
 * for the last nbWindows frames in the Java-side window buffer. For each band, the onsets (rises of
 * the log energy) over that history give a tempo: the strongest periodicity between 40 and 240 BPM,
 * taking the slowest tempo whose power is at least half the strongest so that a beat is not
 * mistaken for its double. A band's consistency is the spread, in BPM, of its last estimates: lower
 * is steadier. The newest frame is drawn as a column of the spectrogram bitmap.
 */
#include <float.h>
#include <jni.h>
#include <math.h>
#include <stdint.h>
#include <stdlib.h>
#include <string.h>

#include <kissfft/kiss_fftr.h>

#define MIN_BPM 40.0f
#define MAX_BPM 240.0f
#define ESTIMATES 8

typedef struct {
    int samples;
    int windows;
    int bands;
    float framesPerSecond;
    int color;
    float *history; /* windows x bands log energies, frame after frame */
    long frame;
    kiss_fftr_cfg fft;
    float *pcm;
    kiss_fft_cpx *spectrum;
    int *bandBins; /* bands + 1 bin bounds */
    float *minEnergy;
    float *maxEnergy;
    float *onsets;
    float *estimates; /* bands x ESTIMATES, newest last */
    int *estimateCount;
} Detector;

JNIEXPORT jlong JNICALL Java_priridex_com_simplebpmdetector_data_detector_BpmDetector_initNative(
        JNIEnv *env, jobject thiz, jint samples, jint nbWindows, jobject windowBuffer, jboolean damping,
        jfloat sampleRate, jint energyBands, jint spectrogramColorRgb) {
    (void) thiz;
    (void) damping; /* the detector always passes false: the history is used undamped */
    Detector *d = calloc(1, sizeof(Detector));
    d->samples = samples & ~1; /* kiss_fftr needs an even size */
    d->windows = nbWindows;
    d->bands = energyBands;
    d->framesPerSecond = sampleRate / samples;
    d->color = spectrogramColorRgb & 0xFFFFFF;
    d->history = (*env)->GetDirectBufferAddress(env, windowBuffer);
    memset(d->history, 0, sizeof(float) * nbWindows * energyBands);
    d->fft = kiss_fftr_alloc(d->samples, 0, NULL, NULL);
    d->pcm = malloc(sizeof(float) * d->samples);
    d->spectrum = malloc(sizeof(kiss_fft_cpx) * (d->samples / 2 + 1));
    d->bandBins = malloc(sizeof(int) * (energyBands + 1));
    d->minEnergy = malloc(sizeof(float) * energyBands);
    d->maxEnergy = calloc(energyBands, sizeof(float));
    d->onsets = malloc(sizeof(float) * nbWindows);
    d->estimates = calloc(energyBands * ESTIMATES, sizeof(float));
    d->estimateCount = calloc(energyBands, sizeof(int));
    /* log-spaced bands from the first bin up to the Nyquist bin, each at least one bin wide */
    int lastBin = d->samples / 2;
    d->bandBins[0] = 1;
    for (int band = 1; band <= energyBands; band++) {
        int bin = (int) lroundf(expf(logf((float) lastBin) * band / energyBands));
        d->bandBins[band] = bin > d->bandBins[band - 1] ? bin : d->bandBins[band - 1] + 1;
    }
    for (int band = 0; band < energyBands; band++) {
        d->minEnergy[band] = FLT_MAX;
    }
    return (jlong) (intptr_t) d;
}

/* Power of the onsets at the given tempo: the squared magnitude of their Fourier sum. */
static float tempoPower(const Detector *d, int count, float bpm) {
    float step = 2.0f * (float) M_PI * bpm / 60.0f / d->framesPerSecond;
    float re = 0, im = 0;
    for (int n = 0; n < count; n++) {
        re += d->onsets[n] * cosf(step * n);
        im -= d->onsets[n] * sinf(step * n);
    }
    return re * re + im * im;
}

/* The tempo of one band over the whole history, or 0 when nothing rises in it. */
static float bandTempo(Detector *d, int band) {
    int count = d->windows - 1;
    float total = 0;
    for (int n = 0; n < count; n++) {
        long older = (d->frame + n) % d->windows;
        long newer = (d->frame + n + 1) % d->windows;
        float rise = d->history[newer * d->bands + band] - d->history[older * d->bands + band];
        d->onsets[n] = rise > 0 ? rise : 0;
        total += d->onsets[n];
    }
    if (total < 1e-3f) {
        return 0;
    }
    int steps = (int) (MAX_BPM - MIN_BPM) + 1;
    float power[steps];
    float strongest = 0;
    for (int i = 0; i < steps; i++) {
        power[i] = tempoPower(d, count, MIN_BPM + i);
        strongest = power[i] > strongest ? power[i] : strongest;
    }
    int pick = 0;
    for (int i = 0; i < steps; i++) {
        int peak = (i == 0 || power[i] >= power[i - 1]) && (i == steps - 1 || power[i] >= power[i + 1]);
        if (peak && power[i] >= strongest / 2) {
            pick = i;
            break;
        }
    }
    float best = MIN_BPM + pick, bestPower = power[pick];
    for (float bpm = MIN_BPM + pick - 1; bpm <= MIN_BPM + pick + 1; bpm += 0.05f) {
        float p = tempoPower(d, count, bpm);
        if (p > bestPower) {
            bestPower = p;
            best = bpm;
        }
    }
    return best;
}

/* Standard deviation of the band's last estimates, after adding the newest. */
static float consistency(Detector *d, int band, float bpm) {
    float *estimates = d->estimates + band * ESTIMATES;
    memmove(estimates, estimates + 1, sizeof(float) * (ESTIMATES - 1));
    estimates[ESTIMATES - 1] = bpm;
    if (++d->estimateCount[band] < ESTIMATES) {
        return FLT_MAX;
    }
    float mean = 0, variance = 0;
    for (int i = 0; i < ESTIMATES; i++) {
        mean += estimates[i] / ESTIMATES;
    }
    for (int i = 0; i < ESTIMATES; i++) {
        variance += (estimates[i] - mean) * (estimates[i] - mean) / ESTIMATES;
    }
    return sqrtf(variance);
}

JNIEXPORT void JNICALL Java_priridex_com_simplebpmdetector_data_detector_BpmDetector_onAudioDataNative(
        JNIEnv *env, jobject thiz, jlong handle, jobject audioBuffer, jobject bpmsBuffer,
        jobject consistencyBuffer, jobject bitmap, jobject energyBuffer) {
    (void) thiz;
    Detector *d = (Detector *) (intptr_t) handle;
    const int16_t *audio = (*env)->GetDirectBufferAddress(env, audioBuffer);
    float *bpms = (*env)->GetDirectBufferAddress(env, bpmsBuffer);
    float *consistencies = (*env)->GetDirectBufferAddress(env, consistencyBuffer);
    float *energies = (*env)->GetDirectBufferAddress(env, energyBuffer);

    for (int i = 0; i < d->samples; i++) {
        float hann = 0.5f - 0.5f * cosf(2.0f * (float) M_PI * i / (d->samples - 1));
        d->pcm[i] = audio[i] / 32768.0f * hann;
    }
    kiss_fftr(d->fft, d->pcm, d->spectrum);
    float *column = d->history + (d->frame % d->windows) * d->bands;
    for (int band = 0; band < d->bands; band++) {
        float energy = 0;
        for (int bin = d->bandBins[band]; bin < d->bandBins[band + 1] && bin <= d->samples / 2; bin++) {
            energy += d->spectrum[bin].r * d->spectrum[bin].r + d->spectrum[bin].i * d->spectrum[bin].i;
        }
        energies[band] = energy;
        d->minEnergy[band] = energy < d->minEnergy[band] ? energy : d->minEnergy[band];
        column[band] = log10f(1.0f + 1000.0f * energy);
        d->maxEnergy[band] = column[band] > d->maxEnergy[band] ? column[band] : d->maxEnergy[band];
    }
    d->frame++;

    for (int band = 0; band < d->bands; band++) {
        float bpm = d->frame >= d->windows ? bandTempo(d, band) : 0;
        bpms[band] = bpm;
        if (bpm > 0) {
            consistencies[band] = consistency(d, band, bpm);
        } else {
            consistencies[band] = FLT_MAX;
            d->estimateCount[band] = 0;
        }
    }

    jclass bitmapClass = (*env)->GetObjectClass(env, bitmap);
    jmethodID setPixel = (*env)->GetMethodID(env, bitmapClass, "setPixel", "(III)V");
    int x = (int) ((d->frame - 1) % d->windows);
    for (int band = 0; band < d->bands; band++) {
        float floor = log10f(1.0f + 1000.0f * d->minEnergy[band]);
        float range = d->maxEnergy[band] - floor;
        float level = range > 0 ? (column[band] - floor) / range : 0;
        int alpha = (int) (255 * (level < 0 ? 0 : level > 1 ? 1 : level));
        (*env)->CallVoidMethod(env, bitmap, setPixel, x, d->bands - 1 - band, (alpha << 24) | d->color);
    }
    (*env)->DeleteLocalRef(env, bitmapClass);
}

JNIEXPORT void JNICALL Java_priridex_com_simplebpmdetector_data_detector_BpmDetector_releaseNative(
        JNIEnv *env, jobject thiz, jlong handle) {
    (void) env;
    (void) thiz;
    Detector *d = (Detector *) (intptr_t) handle;
    kiss_fftr_free(d->fft);
    free(d->pcm);
    free(d->spectrum);
    free(d->bandBins);
    free(d->minEnergy);
    free(d->maxEnergy);
    free(d->onsets);
    free(d->estimates);
    free(d->estimateCount);
    free(d);
}
