package resources;

/** Something that is set going when released. */
public interface Resource {
    void release();
}
