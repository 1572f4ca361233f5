package pdf.objects;

import pdfdoc.PdfOwner;

import pdfcore.PdfArray;
import pdfcore.PdfDictionary;
import pdfcore.PdfName;
import pdfcore.PdfStream;

import pdfcontent.ContentStream;
import pdfcontent.EmbeddedFile;

import pdfcommon.SectionHeaderView;

import pdfxobject.PdfObjectBase;

import pdfstreams.ContentSource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Exposes a PDF stream as a content source. parent stays null unless an owner is supplied, and it
 * is passed on to any EmbeddedFile created here.
 */
public class PdfStreamWrapper extends PdfObjectBase implements ContentSource
{
    public final PdfOwner parent;
    public PdfStreamWrapper(PdfStream dict)
    {
        super(dict, PdfName.STREAM_TYPE);
        parent = null;
    }
    public PdfStreamWrapper(PdfStream dict, PdfOwner owner)
    {
        super(dict, PdfName.STREAM_TYPE);
        parent = owner;
    }

    public PdfStreamWrapper(ContentStream stream) {
        super(stream, PdfName.STREAM_TYPE);
        parent = null;
    }

    @Override
    public final InputStream openStream() throws IOException
    {
        // Each call opens a new stream from the underlying PdfStream, and the caller owns it.
        PdfStream base = (PdfStream) holder.stream;
        return base.createInputStream();
    }

    public final SectionHeaderView getDecodeParams()
    {
        var decodeParms = (PdfArray) ((PdfStream) holder.stream).getItem(PdfName.DECODE_PARMS);
        // Returns null when the stream has no DecodeParms entry.
        return decodeParms != null ? new SectionHeaderView(decodeParms) : null;
    }

    public final EmbeddedFile getEmbeddedFile()
    {
        // There are three outcomes: a dictionary value gives a full EmbeddedFile; a key with any
        // other value gives an empty one; no key at all gives null.
        PdfDictionary ef = ((PdfStream) holder.stream).getDictionary(PdfName.EMBEDDED_FILE);
        if (ef != null)
        {
            return new EmbeddedFile(ef, parent);
        }
        if (((PdfStream) holder.stream).items.containsKey(PdfName.EMBEDDED_FILE))
        {
            // key present but not a dictionary: return an EmbeddedFile without contents
            return new EmbeddedFile();
        }
        return null;
    }

}
