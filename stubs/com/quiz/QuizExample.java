// Example app, not part of the component: it does the app's part that the runtime stand-ins don't,
// putting a Quiz on a screen and calling each block named on the command line, as the app's blocks do.
package com.quiz;

import com.google.appinventor.components.runtime.Form;

public class QuizExample {

    public static void main(String[] args) throws Exception {
        Quiz quiz = new Quiz(new Form());
        for (String block : args) {
            System.out.println(block + ": " + Quiz.class.getMethod(block).invoke(quiz));
        }
    }
}
