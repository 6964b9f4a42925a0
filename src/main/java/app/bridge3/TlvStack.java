package app.bridge3;

import java.util.Iterator;
import java.util.Stack;

import tlv.TlvEncoder;

/**
 * 기능 : TLV 스토리지(Storage)
 */
public class TlvStack implements Cloneable {

	private Stack<FrameBuffer> stack;
	private boolean finished;
	private boolean opened;
	private boolean pending;

	private TlvStack(Stack<FrameBuffer> stack, boolean finished, boolean opened, boolean pending){
		this.stack = stack;
		this.finished = finished;
		this.opened = opened;
		this.pending = pending;
	}
	public TlvStack(){
		stack = new Stack<FrameBuffer>();
		finished = true;
		opened = false;
		pending = false;
	}
	public boolean isAllFinished(){
		Iterator<FrameBuffer> s = stack.iterator();
		while(s.hasNext()){
			FrameBuffer buf = s.next();
			if(!buf.isLengthSet()){return false;}
		}
		return true;
	}
	public boolean isFinished(){return finished;}

	public boolean isOpened(){return opened;}

	public boolean hasPendingData(){
		if(stack.isEmpty()){
			return false;
		}
		FrameBuffer buf = stack.peek();
		return !buf.isLengthSet();
	}

	public boolean isPending(){return pending;}

	public void writeTag(int tag){
		if(stack.isEmpty()){
			return;
		}
		FrameBuffer buf = stack.peek();
		if(FrameBuffer.isLengthSetFor(buf) && buf.getLength() == tag){
			return;
		}
		buf.setLength(tag);
		if(buf.size() == buf.getLength()){
			stack.pop();
			byte[] tlv = TlvEncoder.encodeLength(tag);
			byte[] bytes = buf.toByteArray();
			writeBytes(tlv, 0, tlv.length);
			writeBytes(bytes, 0, bytes.length);
			finished = true;
			opened = false;
			pending = false;
		}
	}

	public void writeBytes(byte[] buf, int pos, int len){
		if(stack.isEmpty()){
			return;
		}
		FrameBuffer top = stack.peek();
		int remaining = top.getLength() - top.size();
		if(len > remaining){
			throw new IllegalArgumentException(i_2.M("") + len + i_2.M("") + remaining + i_2.M("") + top);
		}
		top.write(buf, pos, len);
		if(top.size() == top.getLength()){
			stack.pop();
			writeBytes(top.toByteArray(), 0, top.getLength());
			finished = true;
			opened = false;
			pending = false;
		}
		else{
			finished = false;
			opened = false;
			pending = true;
		}
	}
	public int getTopCount(){
		return stack.peek().size();
	}
	public int getTopTag(){
		if(stack.isEmpty()){
			throw new IllegalStateException(i_2.M(""));
		}
		return stack.peek().getType();
	}
	public int getTopLength(){
		if(stack.isEmpty()){
			throw new IllegalStateException(i_2.M(""));
		}
		int len = stack.peek().getLength();
		if(len < 0){
			throw new IllegalStateException(i_2.M(""));
		}
		return len;
	}
	public int getRemaining(){
		if(stack.isEmpty()){
			throw new IllegalStateException(i_2.M(""));
		}
		FrameBuffer buf = stack.peek();
		return buf.getLength() - buf.size();
	}
	public byte[] getTopBytes(){
		if(stack.isEmpty()){
			throw new IllegalStateException(i_2.M(""));
		}
		return stack.peek().toByteArray();
	}
	public void push(int tag){
		FrameBuffer buf = new FrameBuffer(this, tag);
		if(!stack.isEmpty()){
			FrameBuffer top = stack.peek();
			byte[] tlv = TlvEncoder.encodeTag(tag);
			top.write(tlv, 0, tlv.length);
		}
		stack.push(buf);
		finished = false;
		opened = true;
		pending = false;
	}
	public void setLength(int len){
		if(len < 0){
			throw new IllegalArgumentException(i_2.M("") + len + i_2.M(""));
		}
		FrameBuffer curr = stack.pop();
		if(!stack.isEmpty()){
			FrameBuffer top = stack.peek();
			byte[] temp = TlvEncoder.encodeLength(len);
			top.write(temp, 0, temp.length);
		}
		curr.setLength(len);
		stack.push(curr);
		finished = false;
		opened = false;
		pending = true;
	}
	public void reset(){
		finished = false;
		opened = false;
		pending = true;
	}
	@Override
	public String toString(){
		return stack.toString();
	}
	@Override
	public Object clone() throws CloneNotSupportedException{
		return new TlvStack((Stack<FrameBuffer>)stack.clone(), finished, opened, pending);
	}
}
