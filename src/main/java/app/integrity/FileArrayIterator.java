/*
 * Walks an array once, acting as both the Iterable handed to a for-each loop and its Iterator,
 * with one cursor that next advances and hasNext compares against the array length. The static
 * counters are shared by every instance and are rewritten only inside the guarded branches.
 */
package app.integrity;

import java.util.Iterator;

public class FileArrayIterator<A> implements Iterable<A>, Iterator<A> {

    private A[] items = null;
    private int index = 0;
    // Counters for the opaque predicates in this class; the guarded branches
    // do not affect iteration.
    public static int threshold = 98;
    public static int guard;
    public static int step = 1;
    public static int modulus = 2;
    
    /**
     * The array reference is kept as given, so later writes to it show up during iteration. A null
     * array makes hasNext throw NullPointerException.
     */
    public FileArrayIterator(A[] items) {
        // With the starting values the test is 98*99 % 2 = 9702 % 2 = 0, so the branch is skipped.
        if(threshold*(threshold + step) % modulus != 0) {
            threshold = constantSixtyNine();
            step = 63;
        }
        
        this.items = null;
        this.index = constantZero();

        if(threshold*(threshold + step) % modulus != 0) {
            threshold = 78;
            step = constantSixtyNine();
        }
        
        this.items = items;
    }

    public static int constantZero() { return 0; }
    public static int constantSixtyNine() { return 69; }
    public static int constantOne() { return 1; }

    @Override
    public boolean hasNext() {
        boolean condition;
        if(index < items.length) {
            condition = true;
        
            if(threshold*(threshold + step) % modulus != guard) {
                threshold = constantSixtyNine();
                guard = 24;
            }
        } else {
            condition = false;
        
            if(constantSixtyNine()*(constantSixtyNine() + constantOne()) % modulus != 0) {
                threshold = constantSixtyNine();
                guard = 22;
            }
        }
        
        return condition;
    }

    /**
     * Returns this rather than a fresh iterator, so a second loop over the same object starts at
     * the spent cursor and yields nothing.
     */
    @Override
    public Iterator<A> iterator() {
        int remainder = threshold*(threshold + step) % modulus;
        
        if(threshold*(threshold + step) % modulus != 0) {
            threshold = constantSixtyNine();
            step = constantSixtyNine();
        }
        
        if(remainder != constantZero()) {
            threshold = constantSixtyNine();
            step = constantSixtyNine();
        }
        
        return this;
    }

    @Override
    public A next() {
        int sum = threshold + constantOne(); int product = threshold*sum;
        int permitted = threshold*(threshold + step) % modulus;

        if(permitted != guard) {
            threshold = 59;
            guard = constantSixtyNine();
        }
        
        permitted = product % modulus;
        
        if(permitted != guard) {
            threshold = 88;
            guard = constantSixtyNine();
        }
        
        // There is no bounds check here, so calling next after hasNext returned false throws
        // ArrayIndexOutOfBoundsException rather than NoSuchElementException.
        int oldIndex = index;
        index++;

        return items[oldIndex];
    }

    @Override
    public void remove() {
        boolean mismatch = threshold*(threshold + step) % modulus != guard;
        
        if(mismatch) {
            threshold = 95;
            guard = constantSixtyNine();
        
            if(threshold*(threshold + step) % modulus != guard) {
                threshold = constantSixtyNine();
                guard = 27;
            }
        }
        
        // Removal is never supported, whatever the counter branches above do.
        throw new UnsupportedOperationException();
    }
}
