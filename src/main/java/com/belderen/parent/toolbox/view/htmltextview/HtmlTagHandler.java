/*
 * Adds lists, code, center and right alignment, strikethrough and clickable fileKey images on top
 * of Html.fromHtml. An opening tag only drops a zero-length SPAN_MARK_MARK marker of a private
 * marker class at the end of output. The matching closing tag finds the last such marker, removes
 * it and spans the real style from the marker's position to the end. tagStack holds the open ul/ol
 * names and listCounters the next number of each open ol, so nested lists indent by depth and
 * outer numbering resumes after an inner list. Both stacks persist across calls, and
 * RichTextView.setHtml creates a new handler for each parse.
 */
package com.belderen.parent.toolbox.view.htmltextview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.Layout;
import android.text.Spannable;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.BulletSpan;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.LeadingMarginSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.TypefaceSpan;
import android.view.View;

import com.belderen.client.library.log.Logger;
import com.belderen.parent.error.activity.PhotoPreviewActivity;

import java.util.ArrayList;
import java.util.Stack;

import org.xml.sax.XMLReader;

public class HtmlTagHandler implements Html.TagHandler {

    private static final int indentStep = 20;
    private static final int bulletMargin = 10;
    /**
     * Only used to read the leading margin that a BulletSpan with a 10 px gap reports; the nested
     * bullet widths subtract it.
     */
    private static final BulletSpan bulletSpan = new BulletSpan(bulletMargin);
    private Context context;

    /**
     * Keeps track of lists (ol, ul). On bottom of Stack is the first list and on top of
     * Stack is the most nested list.
     */
    Stack<String> tagStack = new Stack<>();
    /**
     * Tracks indexes of ordered lists so that after a nested list ends
     * we can continue with correct index of outer list.
     */
    Stack<Integer> listCounters = new Stack<>();

    public HtmlTagHandler(Context context) {
        this.context = context;
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output,
                          XMLReader xmlReader) {
        if (opening) {
            if (tag.equalsIgnoreCase("ul")) {
                tagStack.push(tag);
            } else if (tag.equalsIgnoreCase("ol")) {
                tagStack.push(tag);
                listCounters.push(1);
            } else if (tag.equalsIgnoreCase("li")) {
                // Each item starts on its own line. Nothing is added at the very start of output
                // or right after an existing newline.
                if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                    output.append("\n");
                }
                // peek throws EmptyStackException for an li outside any list. RichTextView.setHtml
                // catches it as a RuntimeException and parses again without this handler.
                final String parentList = tagStack.peek();
                if (parentList.equalsIgnoreCase("ol")) {
                    setMarkerSpan(output, new OrderedListTag());
                    // Numbers are written as plain text, so three items give "1. ", "2. " and "3.
                    // ". Only the top counter is replaced, so the counts of outer lists below it
                    // stay untouched.
                    output.append(listCounters.peek().toString()).append(". ");
                    listCounters.push(listCounters.pop() + 1);
                } else if (parentList.equalsIgnoreCase("ul")) {
                    setMarkerSpan(output, new UnorderedListTag());
                }
            } else if (tag.equalsIgnoreCase("code")) {
                setMarkerSpan(output, new CodeTag());
            } else if (tag.equalsIgnoreCase("center")) {
                setMarkerSpan(output, new CenterAlignTag());
            } else if (tag.equalsIgnoreCase("right")) {
                setMarkerSpan(output, new RightAlignTag());
            } else if (tag.equalsIgnoreCase("s") || tag.equalsIgnoreCase("strike")) {
                setMarkerSpan(output, new StrikeTag());
            }
        } else {
            if (tag.equalsIgnoreCase("ul")) {
                tagStack.pop();
            } else if (tag.equalsIgnoreCase("ol")) {
                tagStack.pop();
                // Dropping this list's counter exposes the outer ol's counter again. Its next li
                // continues where it left off, for example at 3 after items 1 and 2.
                listCounters.pop();
            } else if (tag.equalsIgnoreCase("li")) {
                if (tagStack.peek().equalsIgnoreCase("ul")) {
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append("\n");
                    }

                    // Top-level items use the plain 10 px gap. At depth 2 the gap becomes 10 minus
                    // the bullet's own leading margin, and from depth 3 a further 20 per extra
                    // level is subtracted.
                    int width = bulletMargin;
                    if (tagStack.size() > 1) {
                        width = bulletMargin - bulletSpan.getLeadingMargin(true);
                        if (tagStack.size() > 2) {
                            // This get's more complicated when we add a LeadingMarginSpan into the same line:
                            // we have also counter it's effect to BulletSpan
                            width -= (tagStack.size() - 2) * indentStep;
                        }
                    }
                    // The LeadingMarginSpan indents 20 px per enclosing level, so depth 1 gives 0
                    // and depth 3 gives 40.
                    applySpans(output, UnorderedListTag.class, false,
                            new LeadingMarginSpan.Standard(indentStep * (tagStack.size() - 1)),
                            new BulletSpan(width));
                } else if (tagStack.peek().equalsIgnoreCase("ol")) {
                    if (output.length() > 0 && output.charAt(output.length() - 1) != '\n') {
                        output.append("\n");
                    }
                    // The resulting indent is 0 for a top-level ol and 20 at any nested depth;
                    // depth 3 gives 40 - 20 = 20.
                    int position = indentStep * (tagStack.size() - 1);
                    if (tagStack.size() > 2) {
                        position -= (tagStack.size() - 2) * indentStep;
                    }
                    applySpans(output, OrderedListTag.class, false,
                            new LeadingMarginSpan.Standard(position));
                }
            } else if (tag.equalsIgnoreCase("code")) {
                applySpans(output, CodeTag.class, false,
                        new TypefaceSpan("monospace"));
            } else if (tag.equalsIgnoreCase("center")) {
                // after=true appends a newline before spanning, so the AlignmentSpan ends on a
                // paragraph boundary and covers the whole aligned block.
                applySpans(output, CenterAlignTag.class, true,
                        new AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER));
            } else if (tag.equalsIgnoreCase("right")) {
                applySpans(output, RightAlignTag.class, true,
                        new AlignmentSpan.Standard(Layout.Alignment.valueOf("ALIGN_RIGHT")));
            } else if (tag.equalsIgnoreCase("s") || tag.equalsIgnoreCase("strike")) {
                applySpans(output, StrikeTag.class, false,
                        new StrikethroughSpan());
            } else if (tag.toLowerCase().equals("img")) {
                int len = output.length();
                // Takes the ImageSpan on the last character of output, where the image just parsed
                // sits. If none is there, indexing [0] throws, and setHtml's fallback parse
                // handles it.
                String source = output.getSpans(len - 1, len, ImageSpan.class)[0].getSource();

                // Only fileKey sources get a PhotoLinkSpan, and it covers just that one image
                // character.
                if (source != null && source.contains("fileKey"))
                    output.setSpan(new PhotoLinkSpan(context, source), len - 1, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private void setMarkerSpan(Editable output, Object markerSpan) {
        int len = output.length();
        // A zero-length SPAN_MARK_MARK span stays at its offset while text is appended there, so
        // it keeps the start of the tag's content. The flag is also what findLastOpenSpan uses to
        // recognize open markers.
        output.setSpan(markerSpan, len, len, Spanned.SPAN_MARK_MARK);
    }

    private static class OrderedListTag {
    }

    private static class UnorderedListTag {
    }

    private static class CodeTag {
    }

    private static class CenterAlignTag {
    }

    private static class RightAlignTag {
    }

    private static class StrikeTag {
    }

    /**
     * Closes the innermost open marker of kindTag, spanning from the marker's position to the
     * current end. An empty range only removes the marker and applies nothing.
     */
    private void applySpans(Editable output, Class kindTag, boolean after, Object... replaces) {
        Object obj = findLastOpenSpan(output, kindTag);

        int start = output.getSpanStart(obj);
        int end = output.length();

        output.removeSpan(obj);

        if (start != end) {
            if (after)
                output.append("\n");
            // end is read again so that a newline appended for after=true falls inside the spans.
            end = output.length();
            for (Object replace : replaces) {
                output.setSpan(replace, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
    }

    private static Object findLastOpenSpan(Editable text, Class kind) {
        // Scans the getSpans result from the end and returns the first span flagged exactly
        // SPAN_MARK_MARK. Closed markers have already been removed, so this is the innermost open
        // tag of that kind; the result is null when there is none.
        Object[] objs = text.getSpans(0, text.length(), kind);

        if (objs.length != 0) {
            for (int i = objs.length; i > 0; i--) {
                if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return objs[i - 1];
                }
            }
        }
        return null;
    }

    /**
     * On click, opens PhotoPreviewActivity with a one-element "file_keys" list holding this
     * image's source.
     */
    private class PhotoLinkSpan extends ClickableSpan {
        private Context context;
        private ArrayList<String> fileKeys;
        private String imageUrl;

        public PhotoLinkSpan(Context context, String imageUrl) {
            this.context = context;
            this.imageUrl = imageUrl;
            fileKeys=new ArrayList<>();
            fileKeys.add(imageUrl);
            Logger.logWithTag("HtmlTagHandler =   ",fileKeys.toString());
        }

        @Override
        public void onClick(View widget) {
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("file_keys", fileKeys);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

}
