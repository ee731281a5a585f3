package app.camera;

/** What a ViewResizeAnimation resizes to: the height (else the width), and the size it ends at. */
public interface PermissionListener {

    boolean isHeight();

    int getTargetSize();
}
