/*
 * Generates random arithmetic quiz questions in four operations and three difficulty ranges, and
 * exposes the current question's answer and four multiple-choice options. Each question method
 * makes a fresh Random, draws two operands, and overwrites every field: the answer, the slot index
 * 0 to 3 that holds it, and one random distractor per slot. Answer and OptionA to OptionD only
 * read those fields, so call a question method first; each later question replaces the options of
 * the one before. The option getters pass non-answer slots through wrongOption, which keeps the
 * answer out of the three wrong slots.
 */
package com.quiz;

import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.util.Random;

/**
 * Holds no state beyond the fields below; all of it is rewritten by whichever question method ran
 * last.
 */
public class Quiz extends AndroidNonvisibleComponent {

    /**
     * Result of the latest question; stays 0 until a question method runs.
     */
    private int correctAnswer;
    /**
     * Index 0, 1, 2 or 3 of the option slot (A, B, C, D) that returns the answer.
     */
    private int correctOption;
    /**
     * Each distractor is drawn for its own slot, with an upper bound set by the question method;
     * the chosen slot ignores its distractor.
     */
    private int distractorA;
    private int distractorB;
    private int distractorC;
    private int distractorD;

    public Quiz(ComponentContainer container) {
        // Registers the component with the form that owns the given container.
        super(container.$form());
    }

    /**
     * Reads only; it returns the same value until another question method runs.
     */
    public int Answer() {
        return this.correctAnswer;
    }

    public String EasyMathAdditionQuestion() {
        Random random = new Random();
        int a = random.nextInt(10);
        int b = random.nextInt(10);
        // Operands 0 to 9 give sums 0 to 18, inside the 0 to 19 distractor range.
        this.correctAnswer = a + b;
        // Picks the correct slot uniformly from 0 to 3, so each of OptionA to OptionD is equally
        // likely to hold the answer.
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(20);
        this.distractorB = random.nextInt(20);
        this.distractorC = random.nextInt(20);
        this.distractorD = random.nextInt(20);
        return a + " + " + b + " = ?";
    }

    public String EasyMathDivisionQuestion() {
        Random random = new Random();
        int a = random.nextInt(10);
        int b = random.nextInt(10);
        // Building the dividend as a product makes the division exact: a = 7, b = 4 gives c = 28,
        // shown as 28 ÷ 4 with answer 7.
        int c = a * b;
        if (b != 0) {
            this.correctAnswer = c / b;
            this.correctOption = random.nextInt(4);
            this.distractorA = random.nextInt(90);
            this.distractorB = random.nextInt(90);
            this.distractorC = random.nextInt(90);
            this.distractorD = random.nextInt(90);
            return c + " ÷ " + b + " = ?";
        }
        // Zero divisor: ask for a ÷ 1 instead
        this.correctAnswer = a;
        // The distractor bound of 90 is the same on both branches, so the fallback question draws
        // options from the same range.
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(90);
        this.distractorB = random.nextInt(90);
        this.distractorC = random.nextInt(90);
        this.distractorD = random.nextInt(90);
        return a + " ÷ 1 = ?";
    }

    public String EasyMathMultiplicationQuestion() {
        Random random = new Random();
        int a = random.nextInt(10);
        int b = random.nextInt(10);
        // Largest product is 9 × 9 = 81, below the distractor bound of 90.
        this.correctAnswer = a * b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(90);
        this.distractorB = random.nextInt(90);
        this.distractorC = random.nextInt(90);
        this.distractorD = random.nextInt(90);
        return a + " × " + b + " = ?";
    }

    public String EasyMathSubtractionQuestion() {
        Random random = new Random();
        int a = random.nextInt(20);
        int b = random.nextInt(10);
        // The answer can be negative, for example 3 - 7 = -4, while distractors are only drawn
        // from 0 to 19.
        this.correctAnswer = a - b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(20);
        this.distractorB = random.nextInt(20);
        this.distractorC = random.nextInt(20);
        this.distractorD = random.nextInt(20);
        return a + " - " + b + " = ?";
    }

    public String HardMathAdditionQuestion() {
        Random random = new Random();
        int a = random.nextInt(1000);
        int b = random.nextInt(1000);
        // Sums run from 0 to 1998, inside the 0 to 1999 distractor range.
        this.correctAnswer = a + b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(2000);
        this.distractorB = random.nextInt(2000);
        this.distractorC = random.nextInt(2000);
        this.distractorD = random.nextInt(2000);
        return a + " + " + b + " = ?";
    }

    public String HardMathDivisionQuestion() {
        Random random = new Random();
        int a = random.nextInt(40);
        int b = random.nextInt(40);
        // The dividend reaches at most 39 × 39 = 1521, but the answer is a, which is below 40.
        int c = a * b;
        if (b != 0) {
            this.correctAnswer = c / b;
            this.correctOption = random.nextInt(4);
            this.distractorA = random.nextInt(1600);
            this.distractorB = random.nextInt(1600);
            this.distractorC = random.nextInt(1600);
            this.distractorD = random.nextInt(1600);
            return c + " ÷ " + b + " = ?";
        }
        // Zero divisor: ask for a ÷ 1 instead
        this.correctAnswer = a;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(1600);
        this.distractorB = random.nextInt(1600);
        this.distractorC = random.nextInt(1600);
        this.distractorD = random.nextInt(1600);
        return a + " ÷ 1 = ?";
    }

    public String HardMathMultiplicationQuestion() {
        Random random = new Random();
        int a = random.nextInt(100);
        int b = random.nextInt(30);
        // Largest product is 99 × 29 = 2871, below the distractor bound of 3000.
        this.correctAnswer = a * b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(3000);
        this.distractorB = random.nextInt(3000);
        this.distractorC = random.nextInt(3000);
        this.distractorD = random.nextInt(3000);
        return a + " × " + b + " = ?";
    }

    public String HardMathSubtractionQuestion() {
        Random random = new Random();
        int a = random.nextInt(2000);
        int b = random.nextInt(1000);
        // The answer ranges from -999 to 1999; negative answers fall outside the 0 to 1999
        // distractor range.
        this.correctAnswer = a - b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(2000);
        this.distractorB = random.nextInt(2000);
        this.distractorC = random.nextInt(2000);
        this.distractorD = random.nextInt(2000);
        return a + " - " + b + " = ?";
    }

    public String MediumMathAdditionQuestion() {
        Random random = new Random();
        int a = random.nextInt(100);
        int b = random.nextInt(100);
        // Sums run from 0 to 198, inside the 0 to 199 distractor range.
        this.correctAnswer = a + b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(200);
        this.distractorB = random.nextInt(200);
        this.distractorC = random.nextInt(200);
        this.distractorD = random.nextInt(200);
        return a + " + " + b + " = ?";
    }

    public String MediumMathDivisionQuestion() {
        Random random = new Random();
        int a = random.nextInt(40);
        int b = random.nextInt(20);
        // The divisor range of 0 to 19 caps the dividend at 39 × 19 = 741; the answer is still a.
        int c = a * b;
        if (b != 0) {
            this.correctAnswer = c / b;
            this.correctOption = random.nextInt(4);
            this.distractorA = random.nextInt(800);
            this.distractorB = random.nextInt(800);
            this.distractorC = random.nextInt(800);
            this.distractorD = random.nextInt(800);
            return c + " ÷ " + b + " = ?";
        }
        // Zero divisor: ask for a ÷ 1 instead
        this.correctAnswer = a;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(800);
        this.distractorB = random.nextInt(800);
        this.distractorC = random.nextInt(800);
        this.distractorD = random.nextInt(800);
        return a + " ÷ 1 = ?";
    }

    public String MediumMathMultiplicationQuestion() {
        Random random = new Random();
        int a = random.nextInt(100);
        int b = random.nextInt(10);
        // Largest product is 99 × 9 = 891, below the distractor bound of 900.
        this.correctAnswer = a * b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(900);
        this.distractorB = random.nextInt(900);
        this.distractorC = random.nextInt(900);
        this.distractorD = random.nextInt(900);
        return a + " × " + b + " = ?";
    }

    public String MediumMathSubtractionQuestion() {
        Random random = new Random();
        int a = random.nextInt(200);
        int b = random.nextInt(100);
        // The answer ranges from -99 to 199, for example 5 - 60 = -55.
        this.correctAnswer = a - b;
        this.correctOption = random.nextInt(4);
        this.distractorA = random.nextInt(200);
        this.distractorB = random.nextInt(200);
        this.distractorC = random.nextInt(200);
        this.distractorD = random.nextInt(200);
        return a + " - " + b + " = ?";
    }

    public int OptionA() {
        // Only the slot chosen by correctOption returns the answer; the other slots show their own
        // random distractor through wrongOption.
        if (this.correctOption == 0) {
            return this.correctAnswer;
        }
        // Before any question runs, all fields are 0, so OptionA returns 0 and the other slots
        // return 0 + 1 = 1 through wrongOption.
        return wrongOption(this.distractorA);
    }

    public int OptionB() {
        // Same pattern as OptionA, but matched to slot index 1.
        if (this.correctOption == 1) {
            return this.correctAnswer;
        }
        return wrongOption(this.distractorB);
    }

    public int OptionC() {
        // Slot index 2 is checked here; exactly one of the four getters matches correctOption.
        if (this.correctOption == 2) {
            return this.correctAnswer;
        }
        return wrongOption(this.distractorC);
    }

    public int OptionD() {
        // Slot index 3 is the last of the four indices that correctOption can hold.
        if (this.correctOption == 3) {
            return this.correctAnswer;
        }
        return wrongOption(this.distractorD);
    }

    /**
     * Returns the distractor, or the answer plus one where the distractor was drawn equal to the
     * answer, so a slot not chosen by correctOption never shows the answer.
     */
    private int wrongOption(int distractor) {
        // With answer 12 and distractor 12 the slot shows 13; with distractor 5 it shows 5.
        return distractor != this.correctAnswer ? distractor : this.correctAnswer + 1;
    }
}
