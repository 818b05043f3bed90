// Stand-in for the App Inventor runtime, which is not available here: only the members Quiz calls.
package com.google.appinventor.components.runtime;

public interface ComponentContainer {

    Form $form();
}
