/*
 * Turns two strings into a list of 14 single-character strings. random_abc puts the distinct
 * uppercase characters of its input in random order and stores them in ran_abc. random_word then
 * appends ran_abc to its own uppercase input with the spaces removed, keeps the first 14
 * characters and may shuffle them. random_abc must be called first on the same object.
 */
package com.apps.wherelogic;

import android.annotation.SuppressLint;
import android.content.Context;

import java.util.ArrayList;
import java.util.Random;

public class RandomKeword {
    String ran_abc;
    String ran_abc2;
    Random rand;
    StringBuilder sb;
    String word;
    boolean booleanColumn;
    int countColumn=0;
    char cm;
    ArrayList<String> keword = new ArrayList<String>();
    Context context;

    public RandomKeword(Context context) {
        this.context = context;
    }

    @SuppressLint("DefaultLocale")
    public String random_abc(String string) {
        sb = null;
        ran_abc = null;
        ran_abc2 = null;
        String abc = string.toUpperCase();
        rand = new Random();
        sb = new StringBuilder();

        do {
            int index = rand.nextInt(abc.length());
            sb.append(abc.substring(index, index + 1));
            // String.replace removes every copy of the picked character, so duplicates collapse:
            // "abca" yields some order of A, B and C. An empty input throws at nextInt(0).
            abc = abc.replace(abc.substring(index, index + 1), "");

        } while (abc.length() != 0);
        ran_abc = sb.toString();
        return ran_abc;
    }

    @SuppressLint("DefaultLocale")
    public ArrayList<String> random_word(String string) {
        String stingWord = string.toUpperCase();
        String [] arrayWords = stingWord.split("");
        if (stingWord.contains(" ")) {
            booleanColumn = true;
            // countColumn ends as the letter count of the first word. It is not reset when
            // there is no space or when the space comes first.
            for (int i=0; i<arrayWords.length && ! (arrayWords[i].contains(" ")); i++) {
               countColumn=i+1;
            }
        }
        else
            booleanColumn = false;


        word = stingWord.replaceAll(" ", "");
        keword.clear();

        // Throws if ran_abc is null or if the two parts total fewer than 14 characters. For
        // example, "CAT" with a 26-letter ran_abc keeps CAT and then the first 11 of those
        // letters.
        String letters = word.concat(ran_abc).substring(0, 14);

        char[] chars = letters.toCharArray();
        int sizeArray = chars.length;

        int position = context.getSharedPreferences("Pref_position", Context.MODE_PRIVATE).getInt("position", 0);
        // A stored position of 0 leaves the answer letters first and in order. Otherwise each slot
        // swaps with a random slot at or after it.
        if (position !=0) {
            for (int i = 0; i < sizeArray; i++) {
                int j = i + (int) (Math.random() * (sizeArray - i));

                char temp = chars[i];
                chars[i] = chars[j];
                chars[j] = temp;
            }

        }
        ran_abc2 = String.valueOf(chars);
        for (int i = 0; i < ran_abc2.length(); i++) {

            cm = ran_abc2.charAt(i);
            keword.add(cm + "");
        }
        return keword;
    }
}
