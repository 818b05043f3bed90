// Stand-in for the App Inventor runtime, which is not available here: the screen that holds the
// components, so it is its own container.
package com.google.appinventor.components.runtime;

public class Form implements ComponentContainer {

    public Form $form() {
        return this;
    }
}
