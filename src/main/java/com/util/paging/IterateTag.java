package com.util.paging;

import com.util.bo.BlankObject;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.BodyTagSupport;

import org.apache.commons.collections.IteratorUtils;
import org.apache.struts.util.MessageResources;
import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

/**
 * Iterates a collection like the Struts logic iterate tag. After the source is exhausted, it keeps
 * adding BlankObject placeholders until `length` passes have run.
 */
public class IterateTag extends BodyTagSupport {

    // ----------------------------------------- Instance Variable Definitions

    protected static MessageResources messages = MessageResources.getMessageResources("org.apache.struts.taglib.logic.LocalStrings");

    /**
     * An Iterator given as the source is consumed, so it cannot be iterated a second time.
     */
    protected Iterator iterator = null;


    /**
     * Counts the passes exposed so far, including padding. The first item sees 1.
     */
    protected int index = 0;

    protected Object collection = null;


    protected String itemName = null;


    protected String indexName = null;


    /**
     * The minimum number of body passes. 0 means no padding.
     */
    protected int length = 0;


    /**
     * Counts padding passes too. 0 means no limit.
     */
    protected int limit = 0;


    protected String name = null;


    protected String property = null;


    protected String scope = null;


    protected String auxName = null;

    // --------------------------------------------------------- Public Methods

    /**
     * Return the collection over which we are iterating.
     */
    public Object getCollection() {
        return (this.collection);
    }

    public void setCollection(Object collection) {
        this.collection = collection;
    }


    /**
     * Return the name of the scripting variable that will be exposed as the
     * current item of the iteration.
     */
    public String getItemName() {
        return (this.itemName);
    }


    /**
     * Set the name of the scripting variable that will be exposed as the
     * current item of the iteration.
     *
     * @param itemName The new item name
     */
    public void setItemName(String itemName) {
        this.itemName = itemName;
    }


    /**
     * Return the current item index.  This is primarily used for stripes.
     */
    public int getIndex() {
        return (this.index);
    }


    /**
     * Return the name of the scripting variable that will be exposed as the
     * current index of the iteration.
     */
    public String getIndexName() {
        return (this.indexName);
    }


    /**
     * Set the name of the scripting variable that will be exposed as the
     * current index of the iteration.
     *
     * @param indexName The new index name
     */
    public void setIndexName(String indexName) {
        this.indexName = indexName;
    }


    /**
     * Return the desired length of the collection to be iterated
     */
    public int getLength() {
        return (this.length);
    }


    /**
     * Set the desired length of the collection to be iterated.
     *
     * @param length The number of items that should be iterated
     */
    public void setLength(int length) {
        this.length = length;
    }


    /**
     * Return the maximum number of times we will iterate through our body.
     */
    public int getLimit() {
        return (this.limit);
    }


    /**
     * Set the maximum number of times we will iterate through our body.  If
     * set to zero, no limit is imposed.
     *
     * @param limit The new maximum iterations limit
     */
    public void setLimit(int limit) {
        this.limit = limit;
    }


    /**
     * Return the name of the bean containing the collection we will iterate
     * over (if you need to reference a property of that bean, use
     * <code>property</code>).
     */
    public String getName() {
        return (this.name);
    }


    /**
     * Set the name of the bean containing the collection we will iterate
     * over (if you need to reference a property of that bean, use
     * <code>property</code>).
     *
     * @param name The new bean name
     */
    public void setName(String name) {
        this.name = name;
    }


    /**
     * Return the property name (optionally qualified) that identifies a
     * bean or other object to iterate.
     */
    public String getProperty() {
        return (this.property);
    }


    /**
     * Set the property name (optionally qualified) that identifies a bean
     * or other object to iterate.
     *
     * @param property The new property name
     */
    public void setProperty(String property) {
        this.property = property;
    }


    /**
     * Return the variable scope to search for the collection over which we
     * will iterate.
     */
    public String getScope() {
        return (this.scope);
    }


    /**
     * Set the variable scope to search for the collection over which we
     * will iterate.
     *
     * @param scope The new variable scope
     */
    public void setScope(String scope) {
        this.scope = scope;
    }


    /**
     * 补齐的辅助判定值
     */
    public String getAuxName() {
		return auxName;
	}

	public void setAuxName(String auxName) {
		this.auxName = auxName;
	}

	// ------------------------------------------------------- Public Methods


    public int doStartTag() throws JspException {

        // An explicit collection attribute takes precedence over the bean lookup.
        Object collection = this.collection;

        // Act as a proxy to get the collection
        if (collection == null) {
            try {
                collection = RequestUtils.lookup(pageContext, name, property, scope);
            } catch (Exception e) {
                // Any lookup failure skips the body silently, without saving an exception.
                return (SKIP_BODY);
            }
        }

        // Validate our source collection
        if (collection == null) {
            // The exception is saved but not thrown; the tag just renders no body.
            JspException e =
                new JspException(messages.getMessage("iterate.collection"));
            RequestUtils.saveException(pageContext, e);
            return (SKIP_BODY);
        }
        if (collection.getClass().isArray()) {
            try {
                // Object[] arrays are wrapped directly. Primitive arrays throw ClassCastException
                // and are copied element by element with Array.get, so int[]{1,2} yields Integer 1
                // and 2.
                iterator = Arrays.asList((Object[])collection).iterator();
            } catch (ClassCastException e) {
                int len = Array.getLength(collection);
                ArrayList list = new ArrayList(len);
                for (int i = 0; i < len; i++) {
                    list.add(Array.get(collection, i));
                }
                iterator = list.iterator();
            }
        } else if (collection instanceof Collection) {
            iterator = ((Collection) collection).iterator();
        } else if (collection instanceof Iterator) {
            iterator = ((Iterator) collection);
        } else if (collection instanceof Map) {
            // Maps iterate as Map.Entry items.
            iterator = ((Map) collection).entrySet().iterator();
        } else if (collection instanceof Enumeration) {
            iterator = IteratorUtils.asIterator((Enumeration) collection);
        } else {
            JspException e =
                new JspException(messages.getMessage("iterate.iterator"));
            RequestUtils.saveException(pageContext, e);
            return (SKIP_BODY);
        }

        return (processNext(iterator));
    }


    private int processNext(Iterator iterator) {
        int rc = SKIP_BODY;

        if (iterator.hasNext()) {
            Object theItem = iterator.next();
            // A null item removes the attribute, so the body never sees the previous item.
            if (theItem == null) {
                pageContext.removeAttribute(itemName);
            } else {
                pageContext.setAttribute(itemName, theItem);
            }
            // index is incremented before it is exposed, so indexName values start at 1.
            index++;
            if (indexName != null) {
                pageContext.setAttribute(indexName, new Integer(getIndex()));
            }
            rc = EVAL_BODY_BUFFERED;
        } else if (index < length) {
			Object obj = new BlankObject();
	        ((BlankObject)obj).setTitle("blankuser");
	        pageContext.setAttribute(itemName, obj);
	        index++;
	        if (indexName != null) {
	            pageContext.setAttribute(indexName, new Integer(getIndex()));
	        }
            rc = EVAL_BODY_BUFFERED;
		}

        return (rc);
    }


    public int doAfterBody() throws JspException {


        // Render this iteration step
        if (bodyContent != null) {
            // Each pass is written to the enclosing writer and the buffer is cleared, so the next
            // pass starts empty.
            ResponseUtils.writePrevious(pageContext, bodyContent.getString());
            bodyContent.clearBody();
        }

        // Decide whether to iterate again
        return ((limit > 0) && (index >= limit)) ? SKIP_BODY : processNext(iterator);

    }


    public int doEndTag() throws JspException {

        // Clean up and exit
        iterator = null;
        index = 0;
        return (EVAL_PAGE);

    }


    public void release() {

        // indexName and auxName are not reset here.
        super.release();
        iterator = null;
        index = 0;
        itemName = null;
        collection = null;
        length = 0;
        limit = 0;
        name = null;
        property = null;
        scope = null;

    }

}
