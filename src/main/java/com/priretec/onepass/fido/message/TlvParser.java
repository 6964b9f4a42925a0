package com.priretec.onepass.fido.message;

import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.fido.protocol.TagConstants;
import com.priretec.onepass.oms.api.OMSFingerPrintDesign;
import com.priretec.onepass.oms.asm.command.RegisterIn;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/**
 * TLV 방식으로 전송된 FIDO 메시지를 파싱하는 클래스
 * <p>최상위 태그(15873) 아래의 각 TLV 필드를 태그 값에 따라 파싱하여 {@link SignRequest} 객체에 저장하고,
 * 필드 중복, 부모 태그 불일치, 길이 불일치, 필수 필드 누락 시 예외를 발생시킨다.</p>
 */
public class TlvParser {

    /**
     * 지정된 offset에서부터 연속된 인증서 블록(11781)들을 읽어 목록으로 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 {@link SignRequest} 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 현재 파싱 시작 위치
     * @param parentTag 현재 태그의 상위 계층을 구분하기 위한 태그
     * @return 파싱에 사용된 바이트 길이 (헤더 포함)
     * @throws FidoException 중복 필드 또는 부모 태그 불일치 시
     */
    private int parseBlockList(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11781: 인증서 블록 리스트
        int totalLength = 0;

        if (seenTags.get((short) 11781)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (parentTag != 15879) {
            throw new FidoException(RegisterIn.decode(""));
        }

        List<byte[]> certificates = new ArrayList<>();
        int cnt = 0;
        do {
            checkFieldBounds(buffer, offset);
            int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
            totalLength += commonLength + 4;

            byte[] certificate = ByteConverter.copyRange(buffer, offset + 4, commonLength);
            cnt++;
            certificates.add(certificate);
            offset = offset + commonLength + 4;
        } while (buffer.length - offset >= 2 && ByteConverter.readShortAt(buffer, offset) == 11781);

        byte[][] arr = new byte[cnt][];
        certificates.toArray(arr);

        outHandler.setCertificates(arr);
        seenTags.put((short) 11781, true);
        return totalLength;
    }

    /**
     * 카운터, 타임스탬프 등 2개의 Int형 값을 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 {@link SignRequest} 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 태그 중복 또는 데이터 크기 오류 시
     */
    private int parseIntPair(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11789: 카운터 + 타임스탬프
        if (seenTags.get((short) 11789)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (parentTag != 15875) {
            throw new FidoException(RegisterIn.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        if (commonLength != 8) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        outHandler.setCounter(ByteConverter.readInt(buffer, offset + 4));
        outHandler.setTimestamp(ByteConverter.readInt(buffer, offset + 8));
        seenTags.put((short) 11789, true);
        return commonLength + 4;
    }

    /**
     * Tag 값에 따라 알맞은 하위 파싱 메서드를 호출한다.
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 알 수 없는 태그 또는 파싱 오류 시
     */
    private int parseElement(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        checkFieldBounds(buffer, offset);
        short tag = ByteConverter.readShortAt(buffer, offset);
        short commonLength = 0;
        int lengthOfField = 0;

        if (!TagConstants.isBit12Set(tag)) {
            switch (tag) {
                case 11781:
                    lengthOfField = parseBlockList(outHandler, buffer, offset, parentTag);
                    break;
                case 11782:
                    lengthOfField = parseBytes(outHandler, buffer, offset, parentTag);
                    break;
                case 11785:
                    lengthOfField = parseBytesField(outHandler, buffer, offset, parentTag);
                    break;
                case 11786:
                    lengthOfField = parseDataField(outHandler, buffer, offset, parentTag);
                    break;
                case 11787:
                    lengthOfField = parseFixedBlock(outHandler, buffer, offset, parentTag);
                    break;
                case 11788:
                    lengthOfField = parseBlob(outHandler, buffer, offset, parentTag);
                    break;
                case 11789:
                    lengthOfField = parseIntPair(outHandler, buffer, offset, parentTag);
                    break;
                case 11790:
                    lengthOfField = parseRecord(outHandler, buffer, offset, parentTag);
                    break;
                default:
                    commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
                    lengthOfField = skipUnknown(tag, commonLength);
                    break;
            }
        } else {
            switch (tag) {
                case 15879:
                    lengthOfField = parseContainerA(outHandler, buffer, offset, parentTag);
                    break;
                case 15875:
                    lengthOfField = parseGroup(outHandler, buffer, offset, parentTag);
                    break;
                case 15880:
                    lengthOfField = parseOptionalContainer(outHandler, buffer, offset, parentTag);
                    break;
                case 15889:
                    throw new FidoException(RegisterIn.decode(""));
                case 15890:
                    commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
                    lengthOfField = commonLength + 4;
                    break;
                default:
                    commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
                    lengthOfField = skipUnknown(tag, commonLength);
                    break;
            }
        }
        return lengthOfField;
    }

    /**
     * 유형, 버전, 플래그, 상태 값으로 이루어진 고정 길이 필드를 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 태그 중복 또는 형식 오류 시
     */
    private int parseRecord(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11790: 유형(2) + 버전(1) + 플래그(2) + 상태(2)
        if (seenTags.get((short) 11790)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (parentTag != 15875) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        if (commonLength != 7) {
            throw new FidoException(RegisterIn.decode(""));
        }
        outHandler.setType(ByteConverter.readShort(buffer, offset + 4));
        outHandler.setVersion(buffer[offset + 6]);
        outHandler.setFlags(ByteConverter.readShort(buffer, offset + 7));
        outHandler.setStatus(ByteConverter.readShort(buffer, offset + 9));
        seenTags.put((short) 11790, true);
        return commonLength + 4;
    }

    /**
     * 단일 인증서 컨테이너를 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 중복 또는 비정상 구조 시
     */
    private int parseOptionalContainer(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 15880: 단일 인증서 컨테이너
        int lengthSum = 0;
        if (seenTags.get((short) 15879)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (seenTags.get((short) 15880)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (parentTag != 15873) {
            throw new FidoException(RegisterIn.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);

        int pos = offset + 4;

        do {
            int lengthOfField = parseElement(outHandler, buffer, pos, (short) 15880);
            lengthSum += lengthOfField;
            pos += lengthOfField;
        } while (lengthSum < commonLength);
        if (lengthSum != commonLength) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        outHandler.setMultiCert(false);
        seenTags.put((short) 15880, true);
        return commonLength + 4;
    }

    /**
     * 단일 인증서 데이터를 바이트 배열로 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 태그 중복 또는 부모 태그 불일치 시
     */
    private int parseBytes(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11782: 단일 인증서 데이터
        if (seenTags.get((short) 11782)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (parentTag != 15879 && parentTag != 15880) {
            throw new FidoException(RegisterIn.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        byte[] data = ByteConverter.copyRange(buffer, offset + 4, commonLength);
        outHandler.setCertificate(data);
        seenTags.put((short) 11782, true);
        return commonLength + 4;
    }

    /**
     * 기본 그룹을 파싱한다. (하위 요소 포함)
     * <p>헤더를 포함한 그룹 전체 바이트도 함께 저장한다.</p>
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 중복 또는 형식 오류 시
     */
    private int parseGroup(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 15875: 기본 그룹
        if (seenTags.get((short) 15875)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (parentTag != 15873) {
            throw new FidoException(RegisterIn.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        int pos = offset + 4;
        int lengthSum = 0;
        do {
            int lengthOfField = parseElement(outHandler, buffer, pos, (short) 15875);
            lengthSum += lengthOfField;
            pos += lengthOfField;
        } while (lengthSum < commonLength);
        if (lengthSum != commonLength) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        seenTags.put((short) 15875, true);

        byte[] extraData = ByteConverter.copyRange(buffer, offset, commonLength + 4);
        outHandler.setExtra(extraData);

        return commonLength + 4;
    }

    /**
     * 앱 데이터를 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 중복 또는 형식 오류 시
     */
    private int parseBlob(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11788: 앱 데이터
        if (seenTags.get((short) 11788)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (parentTag != 15875) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);

        byte[] data = ByteConverter.copyRange(buffer, offset + 4, commonLength);
        outHandler.setAppData(data);
        seenTags.put((short) 11788, true);
        return commonLength + 4;
    }

    /**
     * 키 핸들 데이터를 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 중복 또는 비정상 구조 시
     */
    private int parseDataField(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11786: 키 핸들
        if (seenTags.get((short) 11786)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (parentTag != 15875) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        byte[] data = ByteConverter.copyRange(buffer, offset + 4, commonLength);
        outHandler.setKeyHandle(data);
        seenTags.put((short) 11786, true);
        return commonLength + 4;
    }

    /**
     * 멀티 인증서 컨테이너를 파싱한다.
     *
     * @param outHandler 파싱 결과를 저장할 객체
     * @param buffer 원시 데이터 버퍼
     * @param offset 파싱 시작 위치
     * @param parentTag 부모 태그
     * @return 파싱된 길이
     * @throws FidoException 중복 또는 형식 오류 시
     */
    private int parseContainerA(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 15879: 멀티 인증서 컨테이너
        if (seenTags.get((short) 15880)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (seenTags.get((short) 15879)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (parentTag != 15873) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        int pos = offset + 4;
        int lengthSum = 0;
        do {
            int lengthOfField = parseElement(outHandler, buffer, pos, (short) 15879);
            lengthSum += lengthOfField;
            pos += lengthOfField;
        } while (lengthSum < commonLength);
        if (lengthSum != commonLength) {
            throw new FidoException(RegisterIn.decode(""));
        }
        outHandler.setMultiCert(true);
        seenTags.put((short) 15879, true);
        return commonLength + 4;
    }

    /**
     * FIDO 메시지를 파싱하여 {@link SignRequest} 객체로 반환한다.
     * <p>이 메서드는 메시지의 전체 구조를 순회하면서 각 TLV를 파싱하고,
     * 결과를 {@link SignRequest} 객체에 저장한다. 또한 필수 필드 누락 여부도 검사한다.</p>
     *
     * @param buffer FIDO 메시지 원시 데이터
     * @return 파싱된 결과를 담은 {@link SignRequest} 객체
     * @throws FidoException 파싱 중 형식 오류나 필드 중복 발생 시
     */
    public SignRequest parse(byte[] buffer) throws FidoException {
        SignRequest outHandler = new SignRequest();
        int lengthSum = 0;
        short tag = ByteConverter.readShortAt(buffer, 0);
        if (tag != 15873) {
            throw new FidoException(RegisterIn.decode(""));
        }
        initTags();
        short commonLength = ByteConverter.readShortChecked(buffer, 2);
        int pos = 4;
        do {
            int lengthOfField = parseElement(outHandler, buffer, pos, (short) 15873);
            lengthSum += lengthOfField;
            pos += lengthOfField;
        } while (lengthSum < commonLength);
        if (lengthSum != commonLength) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        checkRequiredTags();
        return outHandler;
    }

    private Hashtable<Short, Boolean> seenTags;

    private void initTags() {
        seenTags = new Hashtable<Short, Boolean>();
        seenTags.put((short) 15875, false);
        seenTags.put((short) 11787, false);
        seenTags.put((short) 11790, false);
        seenTags.put((short) 11786, false);
        seenTags.put((short) 11785, false);
        seenTags.put((short) 11789, false);
        seenTags.put((short) 11788, false);
        seenTags.put((short) 15879, false);
        seenTags.put((short) 11782, false);
        seenTags.put((short) 11781, false);
        seenTags.put((short) 15880, false);

    }

    private int parseBytesField(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11785: 공개키
        if (seenTags.get((short) 11785)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (parentTag != 15875) {
            throw new FidoException(RegisterIn.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        byte[] data = ByteConverter.copyRange(buffer, offset + 4, commonLength);
        outHandler.setPublicKey(data);

        seenTags.put((short) 11785, true);
        return commonLength + 4;
    }

    private int parseFixedBlock(SignRequest outHandler, byte[] buffer, int offset, short parentTag) throws FidoException {
        // 11787: 챌린지 (9바이트 고정)
        if (seenTags.get((short) 11787)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (parentTag != 15875) {
            throw new FidoException(RegisterIn.decode(""));
        }
        int commonLength = ByteConverter.readShortChecked(buffer, offset + 2);
        if (commonLength != 9) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        byte[] data = ByteConverter.copyRange(buffer, offset + 4, commonLength);
        outHandler.setChallenge(data);
        seenTags.put((short) 11787, true);
        return commonLength + 4;
    }

    // 필드 헤더와 길이가 버퍼 범위 안에 있는지 확인한다.
    private static void checkFieldBounds(byte[] buffer, int offset) throws FidoException {
        if (offset < 0 || buffer.length - offset < 4) {
            throw new FidoException(RegisterIn.decode(""));
        }
        int length = ByteConverter.readShortChecked(buffer, offset + 2);
        if (length < 0 || length > buffer.length - offset - 4) {
            throw new FidoException(RegisterIn.decode(""));
        }
    }

    // 알 수 없는 태그는 건너뛰되, bit13이 설정된 태그이면 오류로 처리한다.
    private int skipUnknown(short tag, short commonLength) throws FidoException {
        if (TagConstants.isBit13Set(tag)) {
            throw new FidoException(OMSFingerPrintDesign.decode("") + tag + RegisterIn.decode(""));
        }
        return commonLength + 4;
    }

    private void checkRequiredTags() throws FidoException {
        if (!seenTags.get((short) 15875)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (!seenTags.get((short) 11787)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (!seenTags.get((short) 11790)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (!seenTags.get((short) 11786)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (!seenTags.get((short) 11785)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (!seenTags.get((short) 11789)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (!seenTags.get((short) 11788)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (!seenTags.get((short) 11782)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (!seenTags.get((short) 15879) && !seenTags.get((short) 15880)) {
            throw new FidoException(RegisterIn.decode(""));
        }
        if (seenTags.get((short) 15879) && !seenTags.get((short) 11781)) {
            throw new FidoException(OMSFingerPrintDesign.decode(""));
        }
        if (seenTags.get((short) 15880) && seenTags.get((short) 11781)) {
            throw new FidoException(RegisterIn.decode(""));
        }
    }
}
