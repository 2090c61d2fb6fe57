import java.util.Arrays;

/**
 * Prints each table of {@link LookupTables} by name, one row a line. Run it after the build with
 * {@code java -cp target/classes example/PrintTables.java}.
 */
public class PrintTables {

    public static void main(String[] args) {
        print("shortRecordTable", LookupTables.shortRecordTable);
        print("triRecordTable", LookupTables.triRecordTable);
        print("shortTripleTable", LookupTables.shortTripleTable);
        print("shortQuadTable", LookupTables.shortQuadTable);
        print("layoutCoordinateTable", LookupTables.layoutCoordinateTable);
        print("indexedEntryTable", LookupTables.indexedEntryTable);
    }

    private static void print(String name, short[][] rows) {
        System.out.println(name);
        for (short[] row : rows) {
            System.out.println("  " + Arrays.toString(row));
        }
    }

    private static void print(String name, short[][][] groups) {
        System.out.println(name);
        for (int g = 0; g < groups.length; g++) {
            for (short[] row : groups[g]) {
                System.out.println("  " + g + ": " + Arrays.toString(row));
            }
        }
    }
}
