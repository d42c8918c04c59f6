package com.jalnora.puraby.quickmath;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

public class QuestionTest {

    /** Works a question's phrase out as written, * and / before + and -; a division must be exact. */
    static int evaluate(String phrase) {
        String[] tokens = phrase.replace(" = ?", "").split(" ");
        int total = 0, sign = 1, term = Integer.parseInt(tokens[0]);
        for (int i = 1; i < tokens.length; i += 2) {
            int number = Integer.parseInt(tokens[i + 1]);
            if (tokens[i].equals("*")) {
                term *= number;
            } else if (tokens[i].equals("/")) {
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
        for (int i = 0; i < 400; i++) {
            for (question q : new question[]{new question(25), new question(25, "s"), new question(20, "s", "j")}) {
                String phrase = q.getQuestionphrase();
                assertEquals(phrase, evaluate(phrase), q.getAnsware());
                int seen = 0;
                for (int choice : q.getAnswareArray()) {
                    if (choice == q.getAnsware()) seen++;
                }
                assertEquals(phrase + " among the choices", 1, seen);
                shapes.add(phrase.replaceAll("\\d+", "n"));
            }
        }
        // easy's + and - again in medium, with * and /; hard's four mixes of + or - with *
        assertEquals(shapes.toString(), 8, shapes.size());
    }
}
