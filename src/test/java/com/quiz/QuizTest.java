/*
 * Checks the Quiz component's arithmetic question blocks by calling each one CALLS times and
 * parsing the returned "a op b = ?" text. The operands are then compared with Answer() and the
 * four options, which are read right after each call, before the next block is asked. Each test
 * uses the shared quiz field, so these getters must reflect only the most recent question.
 */
package com.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.Form;

import java.util.function.IntBinaryOperator;
import java.util.function.Supplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

/**
 * Every block draws new random numbers, so each is asked many times and every result is checked.
 */
public class QuizTest {

    private static final int CALLS = 500;
    /**
     * Groups 1 and 3 match only unsigned digits, so a question with a negative operand fails to
     * match rather than being parsed.
     */
    private static final Pattern QUESTION = Pattern.compile("(\\d+) ([-+×÷]) (\\d+) = \\?");

    private final Quiz quiz = new Quiz(new Form());

    /**
     * Asks the block CALLS times and returns {a, b, Answer()} for each question "a op b = ?",
     * checking that exactly one of the four options holds the answer.
     */
    private int[][] ask(Supplier<String> block, String operator) {
        int[][] rows = new int[CALLS][];
        for (int i = 0; i < CALLS; i++) {
            String question = block.get();
            Matcher matcher = QUESTION.matcher(question);
            assertTrue(question, matcher.matches());
            assertEquals(question, operator, matcher.group(2));
            int answer = quiz.Answer();
            // Counting every option equal to the answer, rather than stopping at the first, also
            // catches a distractor that duplicates the answer.
            int holding = (quiz.OptionA() == answer ? 1 : 0) + (quiz.OptionB() == answer ? 1 : 0)
                    + (quiz.OptionC() == answer ? 1 : 0) + (quiz.OptionD() == answer ? 1 : 0);
            assertEquals(question + " options holding " + answer, 1, holding);
            rows[i] = new int[] {Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(3)), answer};
        }
        return rows;
    }

    private void check(Supplier<String> block, String operator, int aBound, int bBound, IntBinaryOperator result) {
        for (int[] row : ask(block, operator)) {
            // Both bounds are exclusive and there is no lower bound. For easy subtraction, 19 - 9
            // and 0 - 9 both pass, the latter with answer -9.
            assertTrue(row[0] + " " + operator + " " + row[1], row[0] < aBound && row[1] < bBound);
            assertEquals(result.applyAsInt(row[0], row[1]), row[2]);
        }
    }

    /** The question is "a*b ÷ b = ?" with answer a, or "a ÷ 1 = ?" when b was drawn as 0. */
    private void checkDivision(Supplier<String> block, int aBound, int bBound) {
        for (int[] row : ask(block, "÷")) {
            int dividend = row[0], divisor = row[1], answer = row[2];
            // The answer is bounded instead of the dividend, because the dividend is a product.
            // For example, easy "72 ÷ 9 = ?" passes with answer 8, since 9 < 10, 8 < 10 and 9 * 8
            // == 72. A divisor of 0 fails the divisor >= 1 check.
            assertTrue(dividend + " ÷ " + divisor, divisor >= 1 && divisor < bBound && answer < aBound);
            assertEquals(dividend, divisor * answer);
        }
    }

    @Test
    public void newQuizOnAFormAnswersZeroBeforeAnyQuestion() {
        assertEquals(0, new Quiz(new Form()).Answer());
    }

    @Test
    public void addition() {
        check(quiz::EasyMathAdditionQuestion, "+", 10, 10, Integer::sum);
        check(quiz::MediumMathAdditionQuestion, "+", 100, 100, Integer::sum);
        check(quiz::HardMathAdditionQuestion, "+", 1000, 1000, Integer::sum);
    }

    @Test
    public void subtractionMayBeNegative() {
        check(quiz::EasyMathSubtractionQuestion, "-", 20, 10, (a, b) -> a - b);
        check(quiz::MediumMathSubtractionQuestion, "-", 200, 100, (a, b) -> a - b);
        check(quiz::HardMathSubtractionQuestion, "-", 2000, 1000, (a, b) -> a - b);
    }

    @Test
    public void multiplication() {
        check(quiz::EasyMathMultiplicationQuestion, "×", 10, 10, (a, b) -> a * b);
        check(quiz::MediumMathMultiplicationQuestion, "×", 100, 10, (a, b) -> a * b);
        // With a below 100 and b below 30, the largest accepted product is 99 * 29 = 2871.
        check(quiz::HardMathMultiplicationQuestion, "×", 100, 30, (a, b) -> a * b);
    }

    @Test
    public void divisionIsExactAndNeverByZero() {
        checkDivision(quiz::EasyMathDivisionQuestion, 10, 10);
        checkDivision(quiz::MediumMathDivisionQuestion, 40, 20);
        checkDivision(quiz::HardMathDivisionQuestion, 40, 40);
    }

    /** The slot that holds the answer is drawn from all four, so each holds it in about a quarter. */
    @Test
    public void eachOptionHoldsTheAnswerInSomeQuestions() {
        int[] hits = new int[4];
        for (int i = 0; i < CALLS; i++) {
            quiz.HardMathAdditionQuestion();
            int answer = quiz.Answer();
            int[] options = {quiz.OptionA(), quiz.OptionB(), quiz.OptionC(), quiz.OptionD()};
            for (int slot = 0; slot < 4; slot++) {
                hits[slot] += options[slot] == answer ? 1 : 0;
            }
        }
        for (int slot = 0; slot < 4; slot++) {
            // CALLS / 10 is 50 by integer division, so each slot must hold the answer more than 50
            // of 500 times. A quarter share is about 125, so chance alone should rarely fail this
            // check.
            assertTrue("option " + slot + " held the answer " + hits[slot] + " times", hits[slot] > CALLS / 10);
        }
    }
}
