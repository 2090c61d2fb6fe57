/*
 * JUnit 5 tests that pin down the shape and fixed values of each static table in LookupTables.
 * Each test reads one table on its own, checks its group, row and column counts, and then checks
 * exact values or relations between values. No test changes a table or relies on another test, so
 * they can run in any order. The shortQuadTable test uses the private helper at the end to compare
 * pairs of rows column by column.
 */
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import org.junit.jupiter.api.Test;

/**
 * Checks that each table of {@link LookupTables} still holds the rules that its Javadoc states.
 */
class LookupTablesTest {

    @Test
    void shortRecordTableFixesFirstAndThirdValues() {
        short[][] table = LookupTables.shortRecordTable;
        assertEquals(3, table.length);
        // Row r takes its second value from seconds[r] and its fourth from fourths[r], so row 0
        // must be exactly {0, 155, 218, 74}.
        short[] seconds = {155, 79, 0};
        short[] fourths = {74, 75, 77};
        for (int r = 0; r < table.length; r++) {
            assertArrayEquals(new short[] {0, seconds[r], 218, fourths[r]}, table[r], "row " + r);
        }
    }

    @Test
    void triRecordTableNumbersEachEntryByItsIndex() {
        short[][][] table = LookupTables.triRecordTable;
        assertEquals(3, table.length);
        for (int i = 0; i < table.length; i++) {
            assertEquals(1, table[i].length, "entry " + i);
            short[] row = table[i][0];
            assertEquals(4, row.length, "entry " + i);
            assertEquals(i, row[0], "entry " + i);
            assertEquals(-109, row[1], "entry " + i);
            // Only column 0 follows the index; column 2 may be either of two values in any entry.
            assertTrue(row[2] == -37 || row[2] == -38, "entry " + i);
            assertEquals(0, row[3], "entry " + i);
        }
    }

    @Test
    void shortTripleTableEndsEveryRowWithThreeZeros() {
        short[][][] table = LookupTables.shortTripleTable;
        assertEquals(1, table.length);
        assertEquals(3, table[0].length);
        for (short[] row : table[0]) {
            assertEquals(5, row.length);
            // The range 2 to 5 takes columns 2, 3 and 4, the last three of the five.
            assertArrayEquals(new short[] {0, 0, 0}, Arrays.copyOfRange(row, 2, 5));
        }
    }

    @Test
    void shortQuadTableKeepsItsPairsAndSums() {
        short[][] table = LookupTables.shortQuadTable;
        assertEquals(14, table.length);
        for (short[] row : table) {
            assertEquals(4, row.length);
            for (short value : row) {
                assertTrue(value >= 0);
            }
        }
        // Rows 1 and 2 must match in every column except column 3, where they must differ.
        assertDifferOnlyAt(table, 1, 2, 3);
        assertDifferOnlyAt(table, 4, 5, 3);
        assertDifferOnlyAt(table, 6, 7, 1);
        assertDifferOnlyAt(table, 8, 9, 1);
        assertDifferOnlyAt(table, 12, 13, 1);
        // In column 1, the pair 6 and 7 holds 31 and 43, while pairs 8/9 and 12/13 both hold 54
        // and 75.
        assertArrayEquals(new short[] {31, 43}, new short[] {table[6][1], table[7][1]});
        for (int r : new int[] {8, 12}) {
            assertArrayEquals(new short[] {54, 75}, new short[] {table[r][1], table[r + 1][1]});
        }
        for (int r : new int[] {10, 11}) {
            assertEquals(98, table[r][3], "row " + r);
            assertEquals(0, table[r][1], "row " + r);
            // Only the sum of columns 0 and 2 is fixed, so 100 and 59 would pass, as would 0 and
            // 159.
            assertEquals(159, table[r][0] + table[r][2], "row " + r);
        }
    }

    @Test
    void layoutCoordinateTableMarksOnlyTheNamedRows() {
        short[][][] table = LookupTables.layoutCoordinateTable;
        assertEquals(29, table.length);
        assertEquals(2, table[0].length);
        assertEquals(35, table[7].length);
        for (int g = 0; g < table.length; g++) {
            assertTrue(table[g].length <= 35, "group " + g);
            for (int r = 0; r < table[g].length; r++) {
                short[] row = table[g][r];
                String where = "group " + g + " row " + r;
                assertEquals(4, row.length, where);
                assertTrue(row[0] >= 0 && row[0] <= 13, where);
                // In groups 9 and 10 only row 1 is marked, in groups 11 and up only row 0, and in
                // groups 0 to 8 none. For example, group 9 row 0 must hold 0 in column 3.
                boolean marked = (g == 9 || g == 10) ? r == 1 : g >= 11 && r == 0;
                assertEquals(marked ? 1 : 0, row[3], where);
            }
        }
    }

    @Test
    void indexedEntryTableCountsWithoutAGap() {
        short[][][] table = LookupTables.indexedEntryTable;
        int[] sizes = {6, 3, 2, 18};
        assertEquals(sizes.length, table.length);
        // The counter runs across groups without resetting, so column 0 numbers the rows 0 to 28
        // in order and 6+3+2+18 gives the final 29.
        int next = 0;
        for (int g = 0; g < table.length; g++) {
            assertEquals(sizes[g], table[g].length, "group " + g);
            for (short[] row : table[g]) {
                assertEquals(5, row.length);
                assertEquals(next++, row[0]);
                assertArrayEquals(new short[] {1, 0, 0}, new short[] {row[1], row[3], row[4]});
                // Column 2 is 30 in all six rows of group 0 and 0 in every later group.
                assertEquals(g == 0 ? 30 : 0, row[2], "group " + g);
            }
        }
        assertEquals(29, next);
    }

    /**
     * Walks the columns of row a; the chosen column must differ from row b and all other columns
     * must match, so two rows differing in two places fail.
     */
    private static void assertDifferOnlyAt(short[][] table, int a, int b, int column) {
        for (int c = 0; c < table[a].length; c++) {
            if (c == column) {
                assertNotEquals(table[a][c], table[b][c], "rows " + a + " and " + b + " at " + c);
            } else {
                assertEquals(table[a][c], table[b][c], "rows " + a + " and " + b + " at " + c);
            }
        }
    }
}
