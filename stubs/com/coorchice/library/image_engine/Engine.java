// Stand-in for SuperTextView (com.coorchice.library), which no registry serves: the image-engine hook.
package com.coorchice.library.image_engine;

public interface Engine {
}
