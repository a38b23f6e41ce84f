/*
 * Answers word questions from a packed letter trie held in transitions: whether a word exists, and
 * which words can be spelled from a set of letters where '?' matches any letter. Each int entry is
 * one node. Siblings sit next to each other in ascending letter order, and index 0 means no node.
 * The accessors unpack one entry each. matchFrom follows a single path down the trie, while
 * collectWords branches over the remaining letters, and both rely on that sibling order to stop
 * early.
 */
package app.billing.flow;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Word lookups over a packed letter trie: each entry of transitions holds a node's
 * letter, the index of its first child and the end-of-siblings and terminal flags.
 */
public class WordFinder {

    public int size;

    /**
     * Bit layout of an entry: letter offset from 'A' in bits 0–4, first-child index in bits 5–21
     * (so at most 131071), end-of-siblings in bit 22, terminal in bit 23.
     */
    static final int NODE_TERMINATOR = 1 << 23;
    static final int NODE_END_OF_SIBLINGS = 1 << 22;
    static final int NODE_CHARACTER = 0x000001F;
    static final int NODE_CHILDREN_AT_INDEX = 0x003FFFE0;
    static final int NODE_CHILDREN_AT_INDEX_SHIFT = 5;
    public Context context;
    
    /**
     * Indexes 1–26 are the top-level nodes for A–Z, as isWord and anagrams compute them. Every
     * lookup reads this array, so it must be set first.
     */
    public int[] transitions;

    /**
     * Returns 0, the no-node value, for a leaf or an index past the array. For example, an entry
     * of (40 << 5) | 2 gives child 40 and letter 'C'.
     */
    public final int childOf(int node) {
        int ch, i = node;
        
        if (i < transitions.length)
            ch = (transitions[i] & NODE_CHILDREN_AT_INDEX)
                    >>> NODE_CHILDREN_AT_INDEX_SHIFT;
        else
            ch = 0;
        
        return ch;
    }
    
    public final boolean isTerminal(int node) {
        boolean t = false;
        int i = node;
        
        if (i < transitions.length)
            t = ((transitions[i] & NODE_TERMINATOR) != 0);
        else
            t = true;
        
        return t;
    }
    
    public final char letterAt(int node) {
        char ch = 0;
        int i = node;
        
        if (i < transitions.length)
            ch = (char) ((transitions[i] & NODE_CHARACTER) + 'A');
        
        return ch;
    }
    
    /**
     * The next sibling is simply i + 1 until the end-of-siblings bit is set. After that it returns
     * 0, which ends the callers' sibling loops.
     */
    public final int nextSibling(int node) {
        int sib = 0;
        int i = node;
        
        if (i < transitions.length) {
            if ((transitions[i] & NODE_END_OF_SIBLINGS) == 0)
                sib = i + 1;
        }
        
        return sib;
    }
    
    /**
     * Scans siblings in ascending order, so a letter below the current node's means the word is
     * absent. On a match it recurses into the children for the next position. The verdict goes
     * into match[0], and the returned string is always empty. pos must lie inside the word.
     */
    public final String matchFrom(String word, int pos, int node, boolean[] match) {
        char ch = word.charAt(pos);
        int i = node;

        while (i != 0) {
            if (ch > letterAt(i)) {
                i = nextSibling(i);
            } else if (ch < letterAt(i)) {
                match[0] = false;
                return "";
            } else {
                if (word.length() == pos + 1) {
                    if (isTerminal(i)) {
                        match[0] = true;
                    } else {
                        match[0] = false;
                    }
                    
                    return "";
                } else {
                    return "" + matchFrom(word, pos + 1, childOf(i), match);
                }
            }
        }

        match[0] = false;
        return "";
    }
    
    /**
     * Starts at top-level node (first letter − 'A') + 1, so 'C' starts at node 3. The first letter
     * must therefore be A–Z, and an empty word makes charAt(0) throw.
     */
    public boolean isWord(String word) {
        boolean[] match = new boolean[1];
        word = word.toUpperCase();
        match[0] = false;
        matchFrom(word, 0, (word.charAt(0) - 'A') + 1, match);
        return match[0];
    }
    
    /**
     * Swaps byte order, so 0x11223344 becomes 0x44332211. The four masked bytes don't overlap, so
     * adding them gives the same result as OR-ing them.
     */
    public final int reverseBytes(int i) {
        return 
           ((i & 0xFF000000) >>> 24) 
          +((i & 0x00FF0000) >>> 8) 
          +((i & 0x0000FF00) << 8) 
          +((i & 0x000000FF) << 24);
    }
    
    /**
     * Writes this node's letter at prefix[p] and records a word whenever the node is terminal, so
     * shorter words along the path are returned too. It then tries each remaining letter against
     * the children. rem must be sorted: the children are ascending as well, so the child pointer
     * only moves forward from one letter to the next.
     */
    public final ArrayList<String> collectWords(int node, char[] prefix, int p, char[] rem, int len, int[] progress, boolean wc) {
        int child = childOf(node);
        int i;
        char ch;
        ArrayList<String> answers = new ArrayList<String>();
        
        prefix[p] = letterAt(node);
        
        if (wc)
            prefix[p] += 'a' - 'A';
        
        if (isTerminal(node)) {
            progress[0] = progress[0] + 1;
            
            answers.add(new String(prefix, 0, p+1));
        }
        
        if (len > 0 && child != 0) {
            ch = 0;
            
            // ch holds the last letter tried, so a repeated letter in sorted rem is tried only
            // once. '?' sorts before 'A', so wild cards are handled first and then child is reset
            // for the plain letters.
            for (i = 0; i < len; i++) {
                char letter = rem[i];
                if (letter != ch) {
                    // search for the letter in the child nodes
                    do {
                        if (letter == letterAt(child) || 
                            letter == '?') {
                            // take the letter out of the remaining letters
                            System.arraycopy(rem, i + 1, rem, i, len - i - 1);
                            
                            // The call sees rem without the letter: AET with i = 1 becomes AT with
                            // len 2. rem must be restored afterwards, because this loop and the
                            // callers keep reading it.
                            answers.addAll(collectWords(child, prefix, p+1, 
                                                        rem, len - 1, progress, (letter == '?')));

                            // put the letter back at i
                            System.arraycopy(rem, i, rem, i + 1, len - i - 1);
                            rem[i] = letter;
                            
                            if (letter != '?') {
                                // a plain letter matches a single child; a wild card tries every child
                                child = nextSibling(child);
                                break;
                            }
                        } else if (letter < letterAt(child)) {
                            // Letters and children both ascend, so no child holds this letter.
                            // child stays where it is for the next, larger letter.
                            break;
                        }
                        
                        child = nextSibling(child);
                    } while (child != 0);
                    
                    if (letter == '?') {
                        // Restore the node pointer to the first child
                        // after a wild card.
                        child = childOf(node);
                    }
                    
                    // return if at end of sibling list
                    if (child == 0) {
                        break;
                    }
                    
                    ch = letter;
                }           
            }
        }
        
        return answers;
    }

    /**
     * Sorts the letters, then uses each distinct letter once as the first letter, taking it out of
     * rem before collecting. A '?' tries all 26 top-level nodes and lowercases the letter it
     * stands for. rem and prefix hold 100 chars, so longer input overflows them.
     */
    public ArrayList<String> anagrams(String word) {
        word = word.toUpperCase();
        
        int len = word.length();
        int i;
        char ch;
        char[] rem = new char[100];
        char[] prefix = new char[100];
        char rp = 0;
        ArrayList<String> answers = new ArrayList<String>();
        int progress[] = new int[1];

        progress[0] = 0;
        
        word.getChars(0, len, rem, 0);
        Arrays.sort(rem, 0, len);
        
        for (i = 0; i < len; i++) {
            if (rem[i] != rp) {
                ch = rem[i];
                System.arraycopy(rem, i + 1, rem, i, len - i - 1);
                
                if (ch != '?') {
                    answers.addAll(collectWords(ch + 1 - 'A', prefix, 0, rem, len - 1, progress, false));
                } else {
                    for (int j = 'A'; j <= 'Z'; j++) {
                        answers.addAll(collectWords(j + 1 - 'A', prefix, 0, rem, len - 1, progress, true));
                    }
                }
                
                System.arraycopy(rem, i, rem, i + 1, len - i - 1);
                rem[i] = ch;
                rp = ch;
            }
        }
        
        return answers;
    }

    public WordFinder(Context context) {
        this.context = context;
    }
}
