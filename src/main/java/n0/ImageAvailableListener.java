/*
 * Told when a reader has an image ready to take.
 */
package n0;

public interface ImageAvailableListener {
    void onImageAvailable(ImageReaderProxy reader);
}
