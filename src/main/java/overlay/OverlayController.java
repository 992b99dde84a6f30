package overlay;

public interface OverlayController {
    void flush();

    void close();

    void delete();
}
