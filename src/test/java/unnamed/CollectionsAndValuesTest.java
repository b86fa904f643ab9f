/*
 * Exercises small collections and value types. These are a growable boolean list, a long list, a
 * bounded queue core that can be closed or moved to a larger core, a list multimap over a map the
 * caller chooses, a tie-breaking comparator, array intersection, a byte iterator and a cache key
 * that feeds a digest. Each test builds a structure, changes it through its public methods, and
 * checks its contents, returned codes or thrown exceptions. The cache key test rebuilds the
 * expected SHA-256 digest by hand to pin the order in which fields are fed.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.NavigableMap;
import java.util.NavigableSet;
import java.util.NoSuchElementException;
import java.util.SortedSet;
import java.util.TreeMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.signature.ObjectKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CollectionsAndValuesTest {

    @Test
    public void collectionsKeepTheirElements() {
        // Indexes 0, 3, 6 and 9 hold true. Inserting true at index 1 shifts the rest right, giving
        // true, true, false, false, true for the first five and 13 elements in all.
        BooleanArrayList booleans = new BooleanArrayList();
        for (int i = 0; i < 12; i++) {
            booleans.add(i % 3 == 0);
        }
        booleans.add(1, true);
        assertEquals(13, booleans.size());
        assertEquals(Boolean.TRUE, booleans.get(1));
        assertEquals(Arrays.asList(true, true, false, false, true), booleans.subList(0, 5));

        LongList longs = new LongList();
        for (long i = 0; i < 40; i++) {
            longs.add(i * 10);
        }
        // Forty adds of i times 10 leave 390 at the last index, 39.
        assertEquals(390L, longs.get(39));

        QueueCore<String> queue = new QueueCore<>(8, true);
        // Offer returns 0 when it accepts an element, and poll then returns elements in insertion
        // order.
        assertEquals(0, queue.offer("a"));
        assertEquals(0, queue.offer("b"));
        assertEquals(2, queue.size());
        assertEquals("a", queue.poll());

        CustomListMultimap<String, Integer> multimap = new CustomListMultimap<>(new TreeMap<>(), ArrayList::new);
        multimap.put("b", 2);
        multimap.put("a", 1);
        multimap.put("b", 2);
        // Duplicate pairs are kept, since each key maps to a list.
        assertEquals(Arrays.asList(2, 2), multimap.get("b"));
        // The TreeMap backing orders the key set, so a comes before b whatever the insertion
        // order.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(multimap.keySet()));

        List<RankedItem> items = new ArrayList<>(Arrays.asList(new RankedItem(3), new RankedItem(1), new RankedItem(2)));
        // The primary comparator ties every pair, so the order comes from the tie-breaker alone,
        // which puts rank 1 first.
        items.sort(new TieBreakingComparator((first, second) -> 0));
        assertEquals(1, items.get(0).rank);

        // The result keeps the order of the first array, b then c, not the order of the second.
        assertArrayEquals(new String[]{"b", "c"}, ArrayUtils.intersect(new Object[]{"a", "b", "c"}, new Object[]{"c", "b"}));

        ByteStringIterator bytes = new ByteStringIterator(ByteSequence.copyOf(new byte[]{5, 6}));
        // nextByte returns the raw byte and next returns it boxed. Once both bytes are read,
        // nextByte throws instead of returning a value.
        assertEquals(5, bytes.nextByte());
        assertEquals(Byte.valueOf((byte) 6), bytes.next());
        assertFalse(bytes.hasNext());
        assertThrows(NoSuchElementException.class, bytes::nextByte);
    }

    @Test
    public void booleanListRulesForIndexesCopiesAndEquality() {
        // The list wraps the given array with a size of 3.
        BooleanArrayList list = new BooleanArrayList(new boolean[]{true, false, true}, 3);
        // Index 3 equals the size and is rejected with this exact message.
        assertEquals("Index:3, Size:3", assertThrows(IndexOutOfBoundsException.class, () -> list.get(3)).getMessage());
        // Adding at index 4 fails because insertion is allowed only up to the size, 3.
        assertThrows(IndexOutOfBoundsException.class, () -> list.add(4, true));
        // A copy capacity below the current size, 2 against 3, is refused.
        assertThrows(IllegalArgumentException.class, () -> list.mutableCopyWithCapacity(2));
        assertEquals(Arrays.asList(true, false, true), list);
        // Equality and hash code follow the List contract, so a list of boxed Booleans with the
        // same elements matches.
        assertEquals(Arrays.asList(true, false, true).hashCode(), list.hashCode());
        // A String is never equal to a Boolean element, so indexOf gives -1.
        assertEquals(-1, list.indexOf("true"));

        BooleanArrayList copy = (BooleanArrayList) list.mutableCopyWithCapacity(5);
        // Adding the source's 3 elements to the 3-element copy gives 6.
        copy.addAll(list);
        assertEquals(6, copy.size());
        assertFalse(copy.addAll(new BooleanArrayList()));
        // The copy is true, false, true, true, false, true. Removing index 1 returns false and
        // leaves true, true, true, false, true.
        assertEquals(Boolean.FALSE, copy.remove(1));
        // Removing the range 0 to 2 drops the first two elements, leaving true, false, true.
        copy.removeRange(0, 2);
        assertEquals(Arrays.asList(true, false, true), copy);
        // A range whose end comes before its start is rejected.
        assertThrows(IndexOutOfBoundsException.class, () -> copy.removeRange(1, 0));

        // Clearing isMutable makes mutators throw UnsupportedOperationException, bulk adds
        // included.
        list.isMutable = false;
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, false));
        assertThrows(UnsupportedOperationException.class, () -> list.addAll(Arrays.asList(true)));
    }

    @Test
    public void longListRejectsIndexesOutsideItsSize() {
        LongList list = new LongList();
        list.add(1);
        // Index 1 equals the size and is rejected with this message, and -1 is rejected too.
        assertEquals("Invalid index 1, size is 1", assertThrows(IndexOutOfBoundsException.class, () -> list.get(1)).getMessage());
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(-1));
    }

    @Test
    public void queueCoreReportsFullClosedAndNeedsPowerOfTwo() {
        QueueCore<Integer> queue = new QueueCore<>(4, true);
        // A core of capacity 4 accepts two elements, and the third offer returns 1. Once the core
        // is closed, an offer returns 2.
        assertEquals(0, queue.offer(1));
        assertEquals(0, queue.offer(2));
        assertEquals(1, queue.offer(3));
        assertTrue(queue.close());
        assertEquals(2, queue.offer(4));
        assertEquals(Integer.valueOf(1), queue.poll());
        assertEquals(Integer.valueOf(2), queue.poll());
        // Only the two accepted elements come back, and the rejected ones were never stored.
        assertNull(queue.poll());
        assertTrue(queue.isEmpty());
        // A capacity of 6 is rejected at construction, while 4 and 8 are accepted.
        assertThrows(IllegalStateException.class, () -> new QueueCore<>(6, false));
    }

    @Test
    public void queueCoreCopiesIntoALargerCore() {
        QueueCore<Integer> queue = new QueueCore<>(4, false);
        queue.offer(1);
        queue.offer(2);
        // next builds a core of twice the capacity, 8, holding the same elements in the same
        // order.
        QueueCore<Integer> next = queue.next();
        assertEquals(8, next.capacity);
        // After next, the old core returns REMOVED_MARKER from poll and refuses offers with 1, so
        // further work goes to the new core.
        assertEquals(QueueCore.REMOVED_MARKER, queue.poll());
        assertEquals(1, queue.offer(3));
        assertEquals(Integer.valueOf(1), next.poll());
        assertEquals(Integer.valueOf(2), next.poll());
    }

    @Test
    public void multimapViewsFollowTheBackingMapKind() {
        CustomListMultimap<String, Integer> sorted = new CustomListMultimap<>(new TreeMap<>(), ArrayList::new);
        // Over a TreeMap both asMap and keySet expose the navigable interfaces, while over a
        // HashMap asMap is a plain map.
        assertTrue(sorted.asMap() instanceof NavigableMap);
        assertTrue(sorted.keySet() instanceof NavigableSet);
        CustomListMultimap<String, Integer> plain = new CustomListMultimap<>(new HashMap<>(), ArrayList::new);
        plain.put("k", 1);
        assertFalse(plain.asMap() instanceof NavigableMap);
        assertEquals(Arrays.asList(1), plain.asMap().get("k"));
    }

    @Test
    public void multimapOverASortedMapGivesASortedKeySet() {
        // A synchronized sorted map is a SortedMap but not a NavigableMap, so the key set is
        // checked only as a SortedSet.
        CustomListMultimap<String, Integer> multimap = new CustomListMultimap<>(Collections.synchronizedSortedMap(new TreeMap<>()), ArrayList::new);
        multimap.put("c", 3);
        multimap.put("a", 1);
        multimap.put("b", 2);
        SortedSet<String> keys = (SortedSet<String>) multimap.keySet();
        assertEquals("a", keys.first());
        assertEquals("c", keys.last());
        // headSet c gives the keys strictly below c.
        assertEquals(Arrays.asList("a", "b"), new ArrayList<>(keys.headSet("c")));
    }

    @Test
    public void valuesAddedThroughGetOfANewKeyStay() {
        CustomListMultimap<String, Integer> multimap = new CustomListMultimap<>(new HashMap<>(), ArrayList::new);
        // get on a missing key returns a list that stays tied to the multimap, so adding to it
        // creates the entry.
        multimap.get("new").add(5);
        assertEquals(Arrays.asList(5), multimap.get("new"));
    }

    @Test
    public void tieBreakingComparatorUsesThePrimaryOrderFirst() {
        // This primary orders by rank descending, so rank 2 sorts before rank 1.
        TieBreakingComparator byRankDescending = new TieBreakingComparator((first, second) -> Integer.compare(((RankedItem) second).rank, ((RankedItem) first).rank));
        assertTrue(byRankDescending.compare(new RankedItem(2), new RankedItem(1)) < 0);
        // With a tying primary the tie-breaker orders by rank ascending, so rank 2 sorts after
        // rank 1.
        assertTrue(new TieBreakingComparator((first, second) -> 0).compare(new RankedItem(2), new RankedItem(1)) > 0);
    }

    @Test
    public void valueClassesEquality() {
        // Two default pairs are equal and share a hash code, and comparing with null gives false
        // rather than throwing.
        assertEquals(new IntFloatPair(), new IntFloatPair());
        assertEquals(new IntFloatPair().hashCode(), new IntFloatPair().hashCode());
        assertNotEquals(new IntFloatPair(), null);
        // A new EmptyKey equals the shared instance but not an unrelated object.
        assertEquals(new EmptyKey(), EmptyKey.INSTANCE);
        assertNotEquals(EmptyKey.INSTANCE, new Object());
        assertThrows(NullPointerException.class, () -> new StubValue().equals(new StubValue()));
        // Intersecting with an empty array gives an empty String array.
        assertArrayEquals(new String[0], ArrayUtils.intersect(new Object[]{"a"}, new Object[0]));
    }

    /**
     * Feeds the key into a fresh SHA-256 digest and returns the hash, so two keys can be compared
     * by what they write.
     */
    private static byte[] digest(ResourceCacheKey key) throws Exception {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(digest);
        return digest.digest();
    }

    @Test
    public void resourceCacheKeyIgnoresArrayPoolAndDigestsInOrder() throws Exception {
        // The two keys differ only in their LruArrayPool instances.
        ResourceCacheKey key = new ResourceCacheKey(new LruArrayPool(), new ObjectKey("src"), new ObjectKey("sig"), 10, 20, null, String.class, new Options());
        ResourceCacheKey same = new ResourceCacheKey(new LruArrayPool(), new ObjectKey("src"), new ObjectKey("sig"), 10, 20, null, String.class, new Options());
        // Equality, hash code and digest all ignore the array pool.
        assertEquals(key, same);
        assertEquals(key.hashCode(), same.hashCode());
        assertArrayEquals(digest(key), digest(same));
        // Digesting stores the class name's bytes in a static per-class cache, which this reads
        // back.
        assertArrayEquals(String.class.getName().getBytes(Key.CHARSET), ResourceCacheKey.classNameBytesCache.get(String.class));

        // The expected digest is rebuilt by hand in the order the key feeds it: signature, then
        // source key, then width and height, then class name.
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        expected.update("sig".getBytes(Key.CHARSET));
        expected.update("src".getBytes(Key.CHARSET));
        // Width 10 and height 20 are written as two 4-byte big-endian ints. With a null
        // transformation and empty options, nothing else is fed.
        expected.update(new byte[]{0, 0, 0, 10, 0, 0, 0, 20});
        expected.update(String.class.getName().getBytes(Key.CHARSET));
        assertArrayEquals(expected.digest(), digest(key));

        // Swapping width and height gives a different key, so the two dimensions are not
        // interchangeable.
        assertNotEquals(key, new ResourceCacheKey(new LruArrayPool(), new ObjectKey("src"), new ObjectKey("sig"), 20, 10, null, String.class, new Options()));
        Collection<Object> notAKey = new ArrayList<>();
        // An object of another type is never equal to the key.
        assertNotEquals(key, notAKey);
    }
}
