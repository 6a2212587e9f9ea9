package com.smarteist.autoimageslider;

/**
 * Stand-in for com.smarteist:autoimageslider 1.4.0 (not served here): the page transitions the app offers,
 * in the order of the settings' "slideshow_transitions" (Slide, Fade, Zoom, Cube).
 */
public enum SliderAnimations {
    SIMPLETRANSFORMATION, FADETRANSFORMATION, ZOOMOUTTRANSFORMATION, CUBEINROTATIONTRANSFORMATION
}
