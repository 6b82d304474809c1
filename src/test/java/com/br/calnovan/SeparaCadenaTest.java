/*
 * Checks the text helpers of Cadena and SeparaCadena against small inputs. It covers cutting by
 * widths, by a delimiter and by position pairs, turning markup into line breaks, fixed-width
 * splitting, counting and joining. Further cases cover delimiters longer than one character, empty
 * pieces, missing matches and positions past the end.
 */
package com.br.calnovan;

import static org.junit.Assert.assertEquals;

import java.util.List;
import java.util.Vector;

import org.junit.Test;

public class SeparaCadenaTest {

	/**
	 * Builds the Vector of two-element Vectors that separar takes as position pairs, so
	 * pares("2","4","5","8") gives [[2,4],[5,8]]; it needs an even count of arguments, or
	 * posiciones[i + 1] runs past the array.
	 */
	private static Vector pares(String... posiciones) {
		Vector resp = new Vector();
		for (int i = 0; i < posiciones.length; i += 2)
			resp.add(new Vector(List.of(posiciones[i], posiciones[i + 1])));
		return resp;
	}

	@Test
	public void splitsAndJoinsText() {
		assertEquals("a+b+c", Cadena.replaceAll("a-b-c", "-", "+"));
		assertEquals(List.of("ab", "cde", "f"), SeparaCadena.separar("abcdef", new int[] { 2, 3, 1 }));
		assertEquals(List.of("a", "b", "c"), SeparaCadena.separar("a,b,c", ","));
		// Each pair takes the characters from its start up to just before its end, counting from
		// 1: (2,4) on "abc def" is "bc", and (5,8) is "def".
		assertEquals(List.of("bc", "def"), SeparaCadena.separar("abc def", pares("2", "4", "5", "8")));
		// The text is split on ";" and each "<br>" becomes a line break, so the middle piece
		// "<br><br>" turns into "\n\n".
		assertEquals(List.of("a", "\n\n", "b"), SeparaCadena.reemplazar("a;<br><br>;b", ";"));
		assertEquals(List.of("abcd", "ef"), SeparaCadena.partirCadena("abcdef", 4));
		// Eleven characters cut at width 2 give five full pieces and a last piece "k" of one
		// character.
		assertEquals(List.of("ab", "cd", "ef", "gh", "ij", "k"), SeparaCadena.partirCadena("abcdefghijk", 2));
		// Counts the items in each run between empty strings: "a","b" before the "" gives "2", and
		// "c" after it gives "1".
		assertEquals(List.of("2", "1"), SeparaCadena.lineasItem(new Vector(List.of("a", "b", "", "c"))));
		// A space follows each piece except "\n", which is joined as it is.
		assertEquals("a b \nc ", SeparaCadena.unirCadenas(new Vector(List.of("a", "b", "\n", "c"))));
	}

	@Test
	public void delimitersOfSeveralCharactersAreSkippedWhole() {
		assertEquals(List.of("a", "b", "c"), SeparaCadena.separar("a::b::c", "::"));
		assertEquals(List.of("a", "\n\n", "b", "\n"), SeparaCadena.reemplazar("a::<br><br>::b::<br><br>", "::"));
	}

	/**
	 * The timeout catches a replacement that contains its own search text and is found again
	 * endlessly; "." to ".." must resume searching after the inserted text.
	 */
	@Test(timeout = 5000)
	public void replacingSearchesOnAfterTheReplacement() {
		assertEquals("a..b..c", Cadena.replaceAll("a.b.c", ".", ".."));
		assertEquals("abc", Cadena.replaceAll("abc", "", "x"));
	}

	@Test
	public void emptyPiecesAndMissingMatchesAreKept() {
		// Leading, doubled and trailing commas each yield an empty piece, so ",a,," gives four
		// pieces.
		assertEquals(List.of("", "a", "", ""), SeparaCadena.separar(",a,,", ","));
		assertEquals(List.of("abc"), SeparaCadena.separar("abc", "::"));
		assertEquals("abc", Cadena.replaceAll("abc", null, "x"));
	}

	@Test
	public void pastTheEndStopsWithWhatWasRead() {
		// Widths 2 then 3 on "abc" return only "ab", because the second piece would run past the
		// end.
		assertEquals(List.of("ab"), SeparaCadena.separar("abc", new int[] { 2, 3 }));
		assertEquals(List.of("b"), SeparaCadena.separar("abc", pares("2", "3", "3", "9")));
		assertEquals(List.of("ab", "c"), SeparaCadena.partirCadena("ab\nc", 4));
	}
}
