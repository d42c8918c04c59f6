/*
 * Samples 400 questions from each of three constructor forms and checks that each phrase's
 * arithmetic equals the reported answer and that the answer appears exactly once among the
 * choices. It also checks that eight operator shapes occur in all and that no form always places
 * its answer as the smallest choice. RoundTest also uses evaluate to solve the question shown on
 * screen.
 */
package com.jalnora.puraby.quickmath;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class QuestionTest {

    /** Works a question's phrase out as written, * and / before + and -; a division must be exact. */
    static int evaluate(String phrase) {
        String[] tokens = phrase.replace(" = ?", "").split(" ");
        // Tokens alternate number and operator. For "3 + 4 * 2 = ?", term starts at 3, "+" moves
        // it into total, term 4 times 2 makes 8, and the method returns 3 + 8 = 11.
        int total = 0, sign = 1, term = Integer.parseInt(tokens[0]);
        for (int i = 1; i < tokens.length; i += 2) {
            int number = Integer.parseInt(tokens[i + 1]);
            if (tokens[i].equals("*")) {
                term *= number;
            } else if (tokens[i].equals("/")) {
                // An inexact division fails the test here, before term is truncated.
                assertEquals(phrase + " divides exactly", 0, term % number);
                term /= number;
            } else {
                total += sign * term;
                sign = tokens[i].equals("+") ? 1 : -1;
                term = number;
            }
        }
        return total + sign * term;
    }

    @Test
    public void eachFormAsksRightArithmeticAndListsTheAnswerOnce() {
        Set<String> shapes = new HashSet<>();
        Set<Integer> formsNotAlwaysSmallest = new HashSet<>();
        // The forms are random, so many samples make it likely that every shape appears and that
        // each form shows its answer somewhere other than the smallest choice.
        for (int i = 0; i < 400; i++) {
            question[] forms = {new question(25), new question(25, "s"), new question(20, "s", "j")};
            for (int form = 0; form < forms.length; form++) {
                question q = forms[form];
                String phrase = q.getQuestionphrase();
                assertEquals(phrase, evaluate(phrase), q.getAnsware());
                int seen = 0, smallest = Integer.MAX_VALUE;
                for (int choice : q.getAnswareArray()) {
                    if (choice == q.getAnsware()) seen++;
                    smallest = Math.min(smallest, choice);
                }
                if (smallest != q.getAnsware()) formsNotAlwaysSmallest.add(form);
                assertEquals(phrase + " among the choices", 1, seen);
                // Replacing numbers with n counts phrases by their operators only, so "12 - 3 = ?"
                // becomes "n - n = ?".
                shapes.add(phrase.replaceAll("\\d+", "n"));
            }
        }
        // easy's + and - again in medium, with * and /; hard's four mixes of + or - with *
        assertEquals(shapes.toString(), 8, shapes.size());
        // no form gives its answer away as the smallest choice every time
        assertEquals(formsNotAlwaysSmallest.toString(), 3, formsNotAlwaysSmallest.size());
    }
}
